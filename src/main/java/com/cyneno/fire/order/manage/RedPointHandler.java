/*
 * Redraws the two tab red dots on message 1, showing each one while its counter is above zero.
 * Index 0 follows payOrderNum and index 1 follows receiveOrderNum, which relies on the order
 * createTabView filled redPoints. With payOrderNum 3 and receiveOrderNum 0, the first dot shows
 * and the second is gone.
 */
package com.cyneno.fire.order.manage;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RedPointHandler extends Handler
{
    final OrderManageActivity activity;

    RedPointHandler(OrderManageActivity activity){
        this.activity=activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (activity.payOrderNum > 0)
                    ((View) activity.redPoints.get(0)).setVisibility(View.VISIBLE);
                else
                    ((View) activity.redPoints.get(0)).setVisibility(View.GONE);

                if (activity.receiveOrderNum > 0)
                    ((View) activity.redPoints.get(1)).setVisibility(View.VISIBLE);
                else
                    ((View) activity.redPoints.get(1)).setVisibility(View.GONE);
                break;
            // Any other message is ignored.
            default:
                break;
        }
    }

}
