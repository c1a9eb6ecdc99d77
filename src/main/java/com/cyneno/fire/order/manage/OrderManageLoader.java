/*
 * Serves pages of orders that pass a filter, reading from a cached item list and fetching more
 * from the server when the cache runs short. loadPage queues a PageLoadThread, and only one thread
 * runs at a time. When a thread's task ends, finishTask calls runNextTask, which starts the oldest
 * waiting thread. If a thread's filtered cache is too short for its page, PageLoadCallback appends
 * the server response and calls deliver again.
 */
package com.cyneno.fire.order.manage;

import android.content.Context;

import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.order.module.OrderManagerBean;
import order.OrderListRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OrderManageLoader
{

	/**
	 * Page n covers filtered indices (n-1)*20 up to 20*n, so page 2 is indices 20 to 39.
	 */
	private final int pageSize = 20;
	private List items;
	/**
	 * The next server page to request. PageLoadCallback raises it after each successful response,
	 * and reset sets it back to 1.
	 */
	int pageIndex = 1;

	private Context context;

	public interface LoadListener
	{

		public void onLoaded(List listOrder, boolean noMore);

		public void onError();

	}

	private boolean useCache = false;

	/**
	 * Set when the server returns an empty list. While it is set, loadPage answers at once with an
	 * empty list and noMore true.
	 */
	private boolean noMoreData = false;

	private LinkedList pendingTasks = new LinkedList();

	private boolean busy = false;

	public OrderManageLoader(Context context, boolean useCache)
	{
		items = new ArrayList();
		this.useCache = useCache;
		this.context = context;
	}

	public synchronized void reset()
	{
		pageIndex = 1;
		noMoreData = false;
		items.clear();
	}

	public synchronized void loadPage(final LoadListener listener, ListFilter source, int page)
	{
		if (noMoreData)
		{
			if (listener != null)
			{
				listener.onLoaded(new ArrayList(), true);
			}
		}
		else
		{
			PageLoadThread thread = new PageLoadThread(page, source, listener);
			this.enqueueTask(thread);
		}
	}

	private synchronized void enqueueTask(PageLoadThread newTask)
	{
		if (this.busy)
		{
			pendingTasks.add(newTask);
		}
		else
		{
			this.markBusy();
			newTask.start();
		}
	}

	private synchronized void markBusy()
	{
		this.busy = true;
	}

	/**
	 * Clears busy, then starts the oldest waiting thread if there is one.
	 */
	private synchronized void runNextTask()
	{
		this.busy = false;
		if (pendingTasks.size() > 0)
		{
			this.markBusy();
			PageLoadThread nextTask = (PageLoadThread) pendingTasks.remove(0);
			nextTask.start();
		}
	}

	public class PageLoadThread extends Thread
	{
		final OrderManageLoader loader = OrderManageLoader.this;

		private LoadListener listener;

		private int page = 0;

		ListFilter source;

		List result;

		private int startIndex = 0;

		private int endIndex = 0;

		public PageLoadThread(int page, ListFilter source, LoadListener listener)
		{
			this.page = page;
			this.source = source;
			this.listener = listener;
		}

		public void run()
		{
			// The filter runs over the whole cache, so page offsets count filtered items, not raw
			// ones.
			result = source.filter(items);
			endIndex = page * pageSize;

			deliver();
		}

		final void finishTask()
		{
			OrderManageLoader.this.runNextTask();
		}

		final void deliver()
		{

			// For example, page 2 needs at least 40 filtered items. When there are enough, it
			// delivers indices 20 to 39.
			if (result.size() >= endIndex)
			{
				startIndex = (page - 1) * pageSize;
				List tempList = result.subList(startIndex, endIndex);
				if (listener != null)
				{
					listener.onLoaded(tempList, noMoreData);
				}
				this.finishTask();

			}
			else
			{
				// The cache is exhausted, so whatever part of the page exists is delivered with
				// noMore true.
				if (noMoreData)
				{
					// Math.min keeps the start inside the list, so a page past the end delivers an
					// empty list.
					startIndex = Math.min((page - 1) * pageSize, result.size());
					if (listener != null)
					{
						listener.onLoaded(result.subList(startIndex, result.size()), true);
					}
					this.finishTask();
				}
				else
				{
					// not enough cached items: fetch the next page from the server
					OrderListRequest mHttpRequest = new OrderListRequest(new PageLoadCallback(this,
							context), useCache, -9, pageIndex, 0);
					RequestManager.getInstance().execute(mHttpRequest);
				}
			}
		}


	}



	/**
	 * A null list changes nothing. On page 1 the cache is replaced; on later pages orders are
	 * appended, skipping any already present by orderInfoId equality.
	 */
	protected synchronized void appendItems(List orders)
	{
		if (orders != null)
		{
			if (CommonUtils.isListEmpty(orders))
			{
				noMoreData = true;
			}
			else
			{
				noMoreData = false;
			}

			if (pageIndex == 1)
			{
				items.clear();
			}
			for (int i = 0; i < orders.size(); i++)
			{
				OrderManagerBean bean = (OrderManagerBean) orders.get(i);
				if (!items.contains(bean))
				{
					items.add(bean);
				}
			}
		}
	}

}
