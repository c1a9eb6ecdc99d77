/*
 * When the helper's popup closes, restores the activity window to full alpha and then notifies the
 * helper's content listeners.
 */
package com.cyneno.common.ui;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final PopupWindowHelper helper;

    PopupDismissListener(PopupWindowHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.setWindowAlpha(1f);
        helper.notifyContentListeners();
    }
}
