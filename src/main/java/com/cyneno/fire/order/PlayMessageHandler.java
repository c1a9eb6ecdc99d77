/*
 * Delivers player events to the view's OnPlayListener on the handler's thread. Message 1 reports
 * an error, with arg1 and arg2 as what and extra, and message 2 reports completion. Both pass the
 * current data source and are skipped when no listener is set.
 */
package com.cyneno.fire.order;

import android.os.Handler;
import android.os.Message;

 class PlayMessageHandler extends Handler {

    final PlaySurviceView playView;

     PlayMessageHandler(PlaySurviceView view) {
        playView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (playView.playListener != null) {
                    playView.playListener.onError(playView.dataSource, msg.arg1, msg.arg2);
                }
                break;
            case 2:
                if (playView.playListener != null) {
                    playView.playListener.onCompletion(playView.dataSource);
                }
                break;
        }
    }
}
