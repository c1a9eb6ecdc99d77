/*
 * Registered when the QR popup is shown; once the popup's content is dismissed, it reloads the
 * adapter's list and unregisters itself from popupMenu.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.common.ui.PopupViewListener;

/**
 * 弹窗隐藏监听
 */
class PopupDismissListener implements PopupViewListener {
    final OrderManageAdapter adapter;

    PopupDismissListener(OrderManageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onContentDismissed(View view) {
        adapter.resetData();
        adapter.popupMenu.removeContentListener(this);
    }
}
