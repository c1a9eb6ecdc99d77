/*
 * A SurfaceView that plays one video source with MediaPlayer. setDataSource stores the path, and
 * startPlayback builds a new player on this view's surface and prepares it asynchronously. The
 * package listeners then size and start it and report completion or errors. Player callbacks reach
 * the OnPlayListener through messageHandler. The playing flag, shared with those listeners,
 * decides whether pause and resume do anything. stopPlayback releases the player and clears it.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 视频播放器
 */
public class PlaySurviceView extends SurfaceView {

    /**
     * Private message codes that sendEvent and PlayCompletionListener post and that
     * PlayMessageHandler handles.
     */
    private static final int MSG_ERROR = 0x01;

    private static final int MSG_COMPLETED = 0x02;

    /**
     * Sent as what when setting the source throws. It has the same value as MSG_ERROR but travels
     * in arg1.
     */
    public static final int MSG_ERROR_CODE=0x01;
    String dataSource;

    MediaPlayer mediaPlayer;

    OnPlayListener playListener;

    /**
     * True from the start in onPrepared until completion, an error or a stop. A pause leaves it
     * true, so resume can restart playback.
     */
    boolean playing = false;

    private SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    Handler messageHandler = new PlayMessageHandler(this);

    SurfaceHolder surfaceHolder;

    public PlaySurviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceHolder = getHolder();
        // Keeps the screen on while this view is showing.
        setKeepScreenOn(true);
        surfaceHolder.addCallback(surfaceCallback);
    }

    public void setOnPlayListener(OnPlayListener listener) {
        playListener = listener;
    }

    /**
     * 设置播放地址
     * @param data
     */
    public void setDataSource(String data) {
        dataSource = data;
    }

    final void startPlayback() {

        if (dataSource == null) {
            return;
        }

        // Any earlier player is released first, so a second call never leaves two players decoding
        // at once.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = new android.media.MediaPlayer();
        // The display is attached before preparing, so decoded frames go to this view's surface.
        mediaPlayer.setDisplay(surfaceHolder);
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
            mediaPlayer.setOnErrorListener(new PlayErrorListener(this));
            mediaPlayer.setOnPreparedListener(new PlayPreparedListener(this));
            // prepareAsync returns at once, and PlayPreparedListener starts playback later.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {

            // An IOException from setDataSource is reported like a player error, with what 1 and
            // extra 0.
            sendEvent(MSG_ERROR_CODE,0);
            e.printStackTrace();
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            playing = false;
            mediaPlayer = null;
        }
    }

    /**
     * 暂停
     */
    public void pausePlayback() {

        if (mediaPlayer != null && playing) {

            mediaPlayer.pause();

        }
    }

    public void resumePlayback() {

        if (mediaPlayer != null && playing) {
            mediaPlayer.start();
        }
    }

    public interface OnPlayListener {

//      播放开始
        void onPrepared(String data);

//        播放完成
        void onCompletion(String data);

//        错误
        void onError(String data, int what, int extra);
    }

    final void sendEvent(int what, int extra) {
        // Every event sent here uses MSG_ERROR, so PlayMessageHandler reports it as an error
        // carrying what and extra.
        Message msg = messageHandler.obtainMessage(MSG_ERROR);
        msg.arg1 = what;
        msg.arg2 = extra;
        messageHandler.sendMessage(msg);
    }
}
