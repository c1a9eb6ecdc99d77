/*
 * Records a clip with VideoRecordHelper and hands its path to VideoRecordCompleteActivity. The
 * surface is sized to the screen width, and a clip runs from at least 5 to at most 15 seconds. The
 * recorder is rebuilt on each onResume and released on each onPause, and the counter and buttons
 * reset on resume. RecordHandler delivers tick messages while recording; each tick adds a second
 * to the progress bar, enables save from 5 seconds on, and ends recording at 15.
 * RecordClickListener and RecordErrorListener call in through the package-private members.
 */
package com.cyneno.fire.video;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.video.VideoRecordHelper;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;

/**
 * 视频录制
 */
public class VideoRecordActivity extends BaseFireActivity {
  /**
   * Save stays disabled until onRecordTick has counted this many seconds.
   */
  private static final int MIN_SAVE_SECONDS = 5;
  /**
   * Also the progress bar's max, so a full bar means the tick that ends recording.
   */
  private static final int MAX_RECORD_SECONDS = 15;

  private ImageView closeButton;
  private ImageView switchButton;
  private ImageView saveButton;
  private ImageView startButton;
  private ImageView pauseButton;

  private View topBar;
  private SurfaceView surfaceView;
  ProgressBar progressBar;

  /**
   * These codes must match those RecordHandler switches on, and MSG_TICK must match the 3 that
   * RecordErrorListener removes.
   */
  private static final int MSG_INIT_RECORDER = 0x02;
  private static final int MSG_TICK = 0x03;

  private View.OnClickListener clickListener = new RecordClickListener(this);

  Handler handler = new RecordHandler(this);

  /**
   * Seconds counted by ticks since the last reset; onResume and RecordErrorListener set it back to
   * 0.
   */
  int recordedSeconds = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fire_video_record);
    initViews();
  }

  /**
   * Built by initRecorder in onResume; the click methods use it without a null check, relying on
   * onResume having run.
   */
  VideoRecordHelper recordHelper;

  final void initRecorder() {
    recordHelper = new VideoRecordHelper(surfaceView);
    recordHelper.setErrorListener(new RecordErrorListener(this));
  }

  private void initViews() {
    closeButton = (ImageView) findViewById(R.id.closeBtn);
    switchButton = (ImageView) findViewById(R.id.switchBtn);
    startButton = (ImageView) findViewById(R.id.start);
    surfaceView = (SurfaceView) findViewById(R.id.survice);
    topBar = findViewById(R.id.top_bar);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
    // Height equals the screen width and width is three quarters of it, e.g. 1080 px gives an 810
    // by 1080 surface.
    layoutParams.height = ScreenUtils.getScreenWidth();
    layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75f);
    surfaceView.setLayoutParams(layoutParams);

    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    pauseButton = (ImageView) findViewById(R.id.pause);
    progressBar.setMax(MAX_RECORD_SECONDS);

    saveButton = (ImageView) findViewById(R.id.save);
    closeButton.setOnClickListener(clickListener);
    switchButton.setOnClickListener(clickListener);
    saveButton.setOnClickListener(clickListener);
    startButton.setOnClickListener(clickListener);
    pauseButton.setOnClickListener(clickListener);

    showIdleButtons();
    adjustTopBarMargin();
  }

  private void showIdleButtons() {
    saveButton.setEnabled(false);
    saveButton.setVisibility(View.VISIBLE);
    startButton.setVisibility(View.VISIBLE);
    pauseButton.setVisibility(View.GONE);
  }

  private void adjustTopBarMargin() {
    int margin = CommonUtils.dipToPx(this, 10.0f);
    // Above API 18 the bar also clears the status bar, e.g. a 30 px margin plus a 72 px status bar
    // gives 102 px.
    if (Build.VERSION.SDK_INT > 18) {
      margin += ScreenUtils.getStatusBarHeight(this);
    }
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
    layoutParams.setMargins(0, margin, CommonUtils.dipToPx(this, 10.0f), 0);
    topBar.setLayoutParams(layoutParams);
  }

  /**
   * Runs once per MSG_TICK. The first tick comes 2 seconds after start or resume, then one every
   * second while the helper reports RECORDING. For example, tick 5 enables save, and tick 15 calls
   * finishRecording instead of queuing another tick.
   */
  final void onRecordTick() {
    recordedSeconds++;
    progressBar.setProgress(recordedSeconds);
    if (recordedSeconds >= MIN_SAVE_SECONDS) {
      saveButton.setEnabled(true);
    } else {
      saveButton.setEnabled(false);
    }
    // Uses equality because the count rises by exactly one per tick and stops at the limit.
    if (recordedSeconds == MAX_RECORD_SECONDS) {
      finishRecording();
    } else {
      // No tick is queued once the helper is paused or stopped, so the count freezes until
      // toggleRecording queues a new one.
      if (recordHelper.getStatus() == VideoRecordHelper.RECORD_STATUE.RECORDING) {
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
      }
    }
  }

  @SuppressWarnings("unused") private void resetRecord() {
    recordedSeconds = 0;
    showIdleButtons();
    progressBar.setProgress(0);
    toggleRecording();
  }

  final void pauseRecord() {
    startButton.setVisibility(View.VISIBLE);
    pauseButton.setVisibility(View.GONE);
    recordHelper.pauseRecording();
    // Removes any queued tick so a pause cannot add a second.
    handler.removeMessages(MSG_TICK);
  }

  final void closeActivity() {
    finish();
  }

  final void switchCamera() {
    // Switching is refused unless the recorder is idle, which means before the first start on this
    // helper.
    if (recordHelper.getStatus() != VideoRecordHelper.RECORD_STATUE.IDLE) {
      CommonUtils.showShortToastRes(this, R.string.fire_my_video_record_switch_warning);
    } else {
      recordHelper.switchCamera();
    }
  }

  final void finishRecording() {
    // Ticks are cleared before stopping so none can fire into a stopped helper. The path is read
    // after stopRecording, and this page finishes so back does not return to it.
    handler.removeMessages(MSG_TICK);
    recordHelper.stopRecording();
    Intent intent = new Intent(this, VideoRecordCompleteActivity.class);
    intent.putExtra(VideoRecordCompleteActivity.EXTRA_VIDEO_PATH, recordHelper.getLastPath());
    startActivity(intent);
    finish();
  }

  final void toggleRecording() {
    startButton.setVisibility(View.GONE);
    pauseButton.setVisibility(View.VISIBLE);
    // From IDLE a new file is started; from any other status the helper resumes.
    if (recordHelper.getStatus() == VideoRecordHelper.RECORD_STATUE.IDLE) {
      recordHelper.startRecording();
    } else {
      recordHelper.resumeRecording();
    }
    // Both start and resume wait 2 seconds for the first tick, so a resumed clip counts its next
    // second later than its first real second.
    handler.sendEmptyMessageDelayed(MSG_TICK, 2000);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected void onPause() {
    super.onPause();
    // Ticks stop and the helper is released; onResume then builds a new helper and starts counting
    // from zero.
    handler.removeMessages(MSG_TICK);
    recordHelper.release();
  }

  @Override protected void onResume() {
    super.onResume();
    showIdleButtons();
    recordedSeconds = 0;
    progressBar.setProgress(0);
    initRecorder();
  }
}
