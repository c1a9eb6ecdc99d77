/*
 * Once the player is prepared, sizes the view to fit the video inside the screen while keeping its
 * aspect ratio. It then fixes the surface buffer to the video's pixel size, notifies the play
 * listener and starts playback.
 */
package com.cyneno.fire.order;

import android.media.MediaPlayer;
import android.widget.LinearLayout;

import com.cyneno.common.ScreenUtils;

class PlayPreparedListener implements MediaPlayer.OnPreparedListener {

    final PlaySurviceView playView;

    PlayPreparedListener(PlaySurviceView playView) {
        this.playView = playView;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // If stopPlayback has already cleared the player, nothing is sized or started.
        if (playView.mediaPlayer == null) {
            return;
        }
        float width =  playView.mediaPlayer.getVideoWidth();
        float height = playView.mediaPlayer.getVideoHeight();
        float videoRatio = width  / height;


        int maxWidth = ScreenUtils.getScreenWidth();
        int maxHeight = ScreenUtils.getScreenHeight();
        float screenRatio = (float) maxWidth / maxHeight;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playView.getLayoutParams();
        // For a 1920x1080 video (ratio 1.78) on a 1080x1920 screen (ratio 0.56), the video is
        // wider, so the view becomes 1080 by 607. For a 480x1280 video (ratio 0.375) on a
        // 1080x2160 screen (ratio 0.5), it becomes 810 by 2160.
        if (videoRatio > screenRatio) {
            layoutParams.width = maxWidth;
            layoutParams.height = (int) (maxWidth / videoRatio);

        } else {
            layoutParams.width = (int) (maxHeight * videoRatio);
            layoutParams.height = maxHeight;
        }
        // 设置预览视频的大小
        playView.setLayoutParams(layoutParams);
        // 设置播放视频
        playView.surfaceHolder.setFixedSize(playView.mediaPlayer.getVideoWidth(), playView.mediaPlayer.getVideoHeight());

        if (playView.playListener != null) {
            playView.playListener.onPrepared(playView.dataSource);
        }
        // 开始播放
        playView.mediaPlayer.start();
        // Setting playing to true here enables pausePlayback and resumePlayback.
        playView.playing = true;
    }
}
