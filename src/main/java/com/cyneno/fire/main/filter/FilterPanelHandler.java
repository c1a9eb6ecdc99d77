/*
 * Runs the panel's delayed flag loading when the message with what 1, which FilterPanel posts as
 * MSG_LOAD_FLAGS, arrives.
 */
package com.cyneno.fire.main.filter;

import android.os.Handler;
import android.os.Message;

class FilterPanelHandler extends Handler {

    final FilterPanel panel;

    FilterPanelHandler(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // load-flags message
            case 1:
                panel.loadFlags();
                break;
        }
    }
}
