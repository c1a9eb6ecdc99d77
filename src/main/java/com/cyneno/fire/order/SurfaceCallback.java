/*
 * Ties playback on a PlaySurviceView to the life of its drawing surface: it starts when the
 * surface is created and stops when the surface is destroyed.
 */
package com.cyneno.fire.order;

import android.view.SurfaceHolder;

/**
 * Plays once the surface exists and stops when it goes away.
 */
class SurfaceCallback implements SurfaceHolder.Callback {

    final PlaySurviceView playView;

    SurfaceCallback(PlaySurviceView playView) {
        this.playView = playView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        playView.startPlayback();
    }

    /**
     * Size or format changes do nothing here, so playback is left as it is.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        playView.stopPlayback();
    }
}
