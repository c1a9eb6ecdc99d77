/*
 * Dismisses the adapter's shared progress loader when message 1 arrives, so that step runs later
 * through the message queue instead of inside loadData; other codes are ignored.
 */
package com.cyneno.fire.main.search;

import android.os.Handler;
import android.os.Message;

class AdapterHandler extends Handler
{
    final SearchAdapter adapter;

    AdapterHandler(SearchAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 1:
                // Message 1 comes only from loadData when the keyword is empty.
                this.adapter.loader.dismiss();
                break;
            default:
                break;
        }
    }
}
