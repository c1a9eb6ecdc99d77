/*
 * Finishes the SearchActivity when message 1 arrives, which closeSearch posts with a short delay
 * after hiding the keyboard; other message codes are ignored.
 */
package com.cyneno.fire.main.search;

import android.os.Handler;
import android.os.Message;

class ActivityFinishHandler extends Handler
{
    final SearchActivity activity;

    ActivityFinishHandler(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 1:
                this.activity.finish();
                break;
            default:
                break;
        }
    }
}
