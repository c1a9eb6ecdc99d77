/*
 * Opens order management from BaseInfoPanel's ongoing strip once LoginUtils.checkLogin passes; a
 * failed check ends the click with no navigation.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.order.OrderNavigator;

class OnGoingClickListener implements View.OnClickListener {
    final BaseInfoPanel owner;

    OnGoingClickListener(BaseInfoPanel p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        if (!LoginUtils.checkLogin(owner.context)) {
            return;
        }
        OrderNavigator.getInstance().openOrderManage(owner.context, false, 6);
    }
}
