/*
 * Closes the order-management activity through its closeActivity when the tab host's left control
 * is clicked.
 */
package com.cyneno.fire.order.manage;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final OrderManageActivity activity;

    BackClickListener(OrderManageActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
