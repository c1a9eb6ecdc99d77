/*
 * Shows the user's video status from UserSession and offers to record, replay the user's video or
 * watch the demo. Each onResume maps status 0 to 3 to titles, the record tile image and the back
 * bar's right action. Status 3 also sends a VideoFailureRequest; its handler stores the reason and
 * posts message 1 to TipHandler, which displays it. Clicks go through TipClickListener into
 * finishPage, openRecordPage and openPlayPage.
 */
package com.cyneno.fire.video;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import app.request.video.VideoFailureRequest;
import image.ImageLoader;
import session.UserSession;

/**
 * 是否需要录制视频
 */
public class VideoRecordTipActivity extends BaseFireActivity {
  /**
   * Same address that TipClickListener plays for the example tile; keep both in step.
   */
  private final String demoVideoUrl = "http://metadata.demo.example/FireDemoVideo.mp4";
  private final String demoImageUrl = "http://metadata.demo.example/FireDemoVideoImage.png";
  private final int mode = 1;

  private BackBarView backBar;
  private TextView titleText;
  private TextView titleSubText;
  private TextView reasonText;
  private TextView noteBottom;

  private ImageView imgRecord, imgExample, imgRecordOver;

  private FrameLayout btnRecord;
  private FrameLayout btnExample;

  private ImageLoader imageLoader = ImageLoader.getInstance();

  /**
   * Receives message 1 from AuditStatusResponseHandler so the reason is shown on this thread.
   */
  Handler handler = new TipHandler(this);

  private View.OnClickListener clickListener = new TipClickListener(this);

  /**
   * Thumbnail URL last handed to imageLoader, so a resume with an unchanged thumbnail does not
   * reload it.
   */
  private String lastImageUrl;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fire_video_record_tip);
    bindViews();
  }

  private void bindViews() {
    backBar = (BackBarView) findViewById(R.id.back_bar);
    titleText = (TextView) findViewById(R.id.note_title);
    titleSubText = (TextView) findViewById(R.id.note_title_sub);
    reasonText = (TextView) findViewById(R.id.reason);

    btnRecord = (FrameLayout) findViewById(R.id.btn_record);
    btnExample = (FrameLayout) findViewById(R.id.btn_example);
    noteBottom = (TextView) findViewById(R.id.note_buttom);

    imgRecordOver = (ImageView) findViewById(R.id.img_record_over);
    imgRecord = (ImageView) findViewById(R.id.img_record);
    imgExample = (ImageView) findViewById(R.id.img_example);

    backBar.setBackClickListener(clickListener);
    backBar.setRightClickListener(clickListener);
    btnExample.setOnClickListener(clickListener);
    btnRecord.setOnClickListener(clickListener);

    SpannableString spannableString = new SpannableString(getString(R.string.fire_video_note_buttom));
    // Colours the first three characters of the bottom note; setSpan throws if that string is
    // shorter than three.
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fire_text_red)),
        0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    noteBottom.setText(spannableString);
    imageLoader.displayImage(demoImageUrl, imgExample);
  }

  @Override protected void onResume() {
    super.onResume();
    refreshStatus();
  }

  private void refreshStatus() {
    // A status outside 0 to 3 matches no case and leaves the views as they were.
    switch (UserSession.getInstance().getVideoStatus()) {
      case 0:
        titleText.setText(getString(R.string.fire_video_title_unaudit));
        titleSubText.setText(getString(R.string.fire_video_title_sub_unaudit));
        showReason(false);
        updateVideoState(false);
        // Only status 0 hides the right action; the other statuses show right text, whose click
        // TipClickListener maps to opening the recorder.
        backBar.setRightType(BackBarView.RIGHT_TYPE_NONE);
        break;
      case 1:
        titleText.setText(getString(R.string.fire_video_title_auditing));
        titleSubText.setText(getString(R.string.fire_video_title_sub_auditing));
        showReason(false);
        updateVideoState(true);
        backBar.setRightType(BackBarView.RIGHT_TYPE_TEXT);
        break;
      case 2:
        titleText.setText(getString(R.string.fire_video_title_pass));
        titleSubText.setText(getString(R.string.fire_video_title_sub_pass));
        showReason(false);
        updateVideoState(true);
        backBar.setRightType(BackBarView.RIGHT_TYPE_TEXT);
        break;
      case 3:
        titleText.setText(getString(R.string.fire_video_title_failed));
        titleSubText.setText(getString(R.string.fire_video_title_sub_failed));
        updateVideoState(true);
        // The reason starts hidden and appears only once the request's reply posts message 1; if
        // the request fails, it stays hidden and a toast appears instead.
        showReason(false);
        loadAuditInfo();
        backBar.setRightType(BackBarView.RIGHT_TYPE_TEXT);
        break;
    }
  }

  private void loadAuditInfo() {
    // The activity serves both as the owner that receives message 1 and as the callback's context.
    VideoFailureRequest request = new VideoFailureRequest(new AuditStatusResponseHandler(this, this));
    RequestManager.getInstance().execute(request);
  }

  @Override public void onBackPressed() {
    // Routed through finishPage so the system back key and the bar's back button behave the same.
    finishPage();
  }

  final void finishPage() {
    finish();
  }

  final void openRecordPage() {
    startActivity(new Intent(this, VideoRecordActivity.class));
  }

  final void openPlayPage(String url) {
    Intent intent = new Intent(this, VideoPlayActivity.class);
    intent.putExtra(VideoPlayActivity.EXTRA_URL, url);
    startActivity(intent);
  }

  private void updateVideoState(boolean hasVideo) {
    if (!hasVideo) {
      imgRecordOver.setImageResource(R.mipmap.fire_icon_video_record_notyet);
      // With no video, a plain white fill replaces whatever thumbnail was shown before.
      imgRecord.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
    } else {
      imgRecordOver.setImageResource(R.mipmap.fire_icon_video_record);

      // Loads only when nothing has been loaded yet or the session thumbnail has changed. For
      // example, two resumes with the same thumbnail load it once.
      if (TextUtils.isEmpty(lastImageUrl) || !lastImageUrl.equals(UserSession.getInstance().getVideoThumb())) {
        imageLoader.displayImage(UserSession.getInstance().getVideoThumb(), imgRecord);
        lastImageUrl = UserSession.getInstance().getVideoThumb();
      }
    }
  }

  final void showReason(boolean show) {
    if (show) {
      reasonText.setVisibility(View.VISIBLE);
      // The reason text is read from the session, where AuditStatusResponseHandler stored it
      // before posting the message.
      SpannableString reason = new SpannableString(getString(R.string.fire_video_title_reason_failed,
          UserSession.getInstance().getVideoFailReason()));
      // Colours the first six characters of the formatted text; a string shorter than six would
      // make setSpan throw.
      reason.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fire_text_red)), 0, 6,
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      reasonText.setText(reason);
    } else {
      reasonText.setVisibility(View.GONE);
    }
  }

}
