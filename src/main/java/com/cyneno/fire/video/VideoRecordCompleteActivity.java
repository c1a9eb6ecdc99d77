/*
 * Previews the recorded file whose path arrives in EXTRA_VIDEO_PATH, and offers upload or a new
 * recording. Upload shows a loading dialog and queues a PersistentUploadTask. Its UploadCallback,
 * and then UploadResponseHandler, either close the page on success or call showUploadFailed. That
 * call dismisses the dialog and toasts the code and message.
 */
package com.cyneno.fire.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.order.VideoItemLayout;
import util.CityRefresher;
import upload.PersistentUploadTask;
import upload.UploadQueue;

import java.io.File;

/**
 * 录制完成，上传视频
 */
public class VideoRecordCompleteActivity extends BaseFireActivity {
  public static final String EXTRA_VIDEO_PATH = "video.path";
  private RelativeLayout topBar;
  private ImageView closeButton;

  private View.OnClickListener clickListener = new CompleteClickListener(this);

  private RelativeLayout playLayout;
  private ImageView uploadButton;
  private ImageView reRecordButton;
  private String videoPath;
  private VideoItemLayout videoLayout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fire_video_record_complete);
    videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
    bindViews();
  }

  private void bindViews() {
    topBar = (RelativeLayout) findViewById(R.id.top_bar);
    closeButton = (ImageView) findViewById(R.id.closeBtn);
    // Replaced a few lines below by clickListener, which also finishes the page for the close id.
    closeButton.setOnClickListener(new CompleteCloseListener(this));
    playLayout = (RelativeLayout) findViewById(R.id.play_layout);
    uploadButton = (ImageView) findViewById(R.id.upload);
    reRecordButton = (ImageView) findViewById(R.id.re_record);

    closeButton.setOnClickListener(clickListener);
    uploadButton.setOnClickListener(clickListener);
    reRecordButton.setOnClickListener(clickListener);
  }

  final void uploadVideo() {
    showLoading("");
    File file = new File(videoPath);
    // The upload key comes from CityRefresher.buildKey on the file name alone, while the full path
    // is given for reading the bytes.
    UploadQueue.getInstance()
        .execute(new PersistentUploadTask(new UploadCallback(this), CityRefresher.buildKey(file.getName()),
            file.getPath()));
  }

  final void showUploadFailed(String key, int code, String errMsg) {
    // Called from both the file upload and the server step, so either failure clears the loading
    // dialog before the toast.
    dismissLoading();
    postToast(getString(R.string.fire_my_video_upload_fail, code, errMsg));
  }

  @Override protected void onResume() {
    super.onResume();
    if (!StringUtils.isEmpty(videoPath)) {
      // Each resume rebuilds the preview, removing the previous VideoItemLayout first so only one
      // is ever attached.
      if (videoLayout != null) {
        playLayout.removeView(videoLayout);
      }
      videoLayout = new VideoItemLayout(this);
      videoLayout.setVideo(videoPath, null);
      playLayout.addView(videoLayout);
    }
  }
}
