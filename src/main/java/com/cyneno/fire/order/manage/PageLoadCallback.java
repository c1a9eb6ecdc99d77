/*
 * Handles the server reply for a PageLoadThread. On success it caches the orders and adds the
 * filtered ones not already in the thread's result. It then advances the loader's page index and
 * calls deliver again, which may send another request. On error it only frees the loader for the
 * next queued thread, so that thread's listener gets no call.
 */
package com.cyneno.fire.order.manage;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.fire.order.http.module.OrderListBean;
import com.cyneno.fire.order.module.OrderManagerBean;
import result.BaseResponse;

import java.util.List;

class PageLoadCallback extends ResponseCallback
{

	final OrderManageLoader.PageLoadThread thread;

	PageLoadCallback(OrderManageLoader.PageLoadThread thread, Context context)
	{
		super(context);
		this.thread = thread;
	}

	@Override
	public void onSuccess(final BaseResponse response)
	{
		this.handleResponse((OrderListBean) response);
	}

	@SuppressWarnings({ "unchecked" })
	public void handleResponse(OrderListBean orderListbean)
	{
		List orders = orderListbean.getOrders();

		thread.loader.appendItems(orders);
		List tempResult = thread.source.filter(orders);
		if (tempResult != null)
		{
			for (int i = 0; i < tempResult.size(); i++)
			{
				OrderManagerBean bean = (OrderManagerBean) tempResult.get(i);
				if (!thread.result.contains(bean))
				{
					thread.result.add(bean);
				}
			}
		}

		thread.loader.pageIndex++;
		thread.deliver();
	}

	@Override
	public void onError(int code, String error)
	{
		thread.finishTask();
	}

}
