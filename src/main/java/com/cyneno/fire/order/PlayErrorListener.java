/*
 * On a player error, forwards what and extra to the view as an error message and marks playback as
 * stopped. Returning false lets MediaPlayer also call its completion listener.
 */
package com.cyneno.fire.order;

import android.media.MediaPlayer;

class PlayErrorListener  implements MediaPlayer.OnErrorListener{

    final PlaySurviceView playView;

    PlayErrorListener(PlaySurviceView playView) {
        this.playView = playView;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        playView.sendEvent(what, extra);
        playView.playing = false;
        return false;

    }
}
