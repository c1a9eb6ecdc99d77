/*
 * Redraws the wrapped InternetBarAdapter when a message with code 1 arrives; any other code is
 * dropped without effect.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Message;

class AdapterHandler extends Handler{
    final InternetBarAdapter adapter;

    AdapterHandler(InternetBarAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
