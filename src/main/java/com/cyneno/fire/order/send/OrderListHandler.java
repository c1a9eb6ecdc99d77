/*
 * Applies messages posted by the list callbacks. MSG_ERROR and MSG_REFRESH end the adapter's
 * loading state, MSG_ERROR also shows a generic error toast, and MSG_TOAST shows the String
 * carried in msg.obj.
 */
package com.cyneno.fire.order.send;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

/**
 * 订单处理handler
 */
class OrderListHandler extends Handler {
    final OrderManageAdapter adapter;

    OrderListHandler(OrderManageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case OrderManageAdapter.MSG_ERROR:
                // loadingListener is optional; when it is missing, only the end notification is
                // skipped and the toast still shows.
                if (adapter.loadingListener != null) {
                    adapter.loadingListener.onLoadEnd();
                }

                // The message carried in msg.obj is not shown; only the fixed fire_opr_error text
                // is.
                CommonUtils.showShortToastRes(adapter.getContext(), R.string.fire_opr_error);
                break;
            case OrderManageAdapter.MSG_REFRESH:
                if (adapter.loadingListener != null) {
                    adapter.loadingListener.onLoadEnd();
                }

                break;

            case OrderManageAdapter.MSG_TOAST:
                CommonUtils.showShortToast(adapter.getContext(), (String)msg.obj);
                break;

            default:
                break;
        }
    }
}
