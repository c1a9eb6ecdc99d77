/*
 * Applies order detail results on the handler's thread. Message 1 carries an OrderManagerBean: it
 * is bound to this screen when its status is allowed, and otherwise passed to OrderNavigator to
 * open another detail screen. Message 2 carries a string resource id to toast.
 */
package com.cyneno.fire.order;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.order.module.OrderManagerBean;

class OrderDetailMessageHandler extends Handler {

    final BaseOrderDetailActivity activity;

    OrderDetailMessageHandler(BaseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                OrderManagerBean bean = (OrderManagerBean) msg.obj;
                if (activity.isStatusAllowed(bean.getStatus())) {
                    activity.bindOrder((OrderManagerBean) msg.obj);
                    activity.onDetailVisible(false);
                }else {
                    // This screen finishes right after the navigation call, so only the newly
                    // opened detail screen stays.
                    OrderNavigator.getInstance().openOrderDetailWithTransition(activity,bean, activity.isConsumer,false);
                    activity.finish();
                }
                break;
            case 2:
                CommonUtils.showLongToastRes(activity, (int) msg.obj);
                break;
        }

    }
}
