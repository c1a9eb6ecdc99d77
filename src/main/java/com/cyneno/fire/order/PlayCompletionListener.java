/*
 * When playback finishes, posts message 2 so the view's handler notifies the play listener, and
 * marks playback as stopped so pause and resume do nothing.
 */
package com.cyneno.fire.order;

import android.media.MediaPlayer;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {

    final PlaySurviceView playView;

    PlayCompletionListener(PlaySurviceView view) {
        playView = view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playView.messageHandler.sendEmptyMessage(2);
        playView.playing = false;
    }
}
