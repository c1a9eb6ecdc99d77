/*
 * Plays one video URL from the EXTRA_URL intent extra in a PlaySurviceView, showing a loading
 * dialog until the player reports that URL prepared. Playback pauses and resumes with the activity
 * and stops on destroy. The page closes itself when playback completes or fails. Player callbacks
 * carry a URL, and a callback for a different URL neither dismisses loading nor toasts.
 */
package com.cyneno.fire.video;

import android.os.Bundle;
import android.text.TextUtils;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.order.PlaySurviceView;

public class VideoPlayActivity extends BaseFireActivity implements PlaySurviceView.OnPlayListener {
  public static final String EXTRA_URL = "fire_video_url";
  private String url;
  private PlaySurviceView player;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fire_video_play);
    url = getIntent().getStringExtra(EXTRA_URL);
    player = (PlaySurviceView) findViewById(R.id.surface);
    player.setOnPlayListener(this);

    // With no URL, the player never gets a source and the page stays open behind a toast.
    if (!TextUtils.isEmpty(url)) {
      showLoading("prepare......");
      player.setDataSource(url);
    } else {
      CommonUtils.showShortToastRes(getApplicationContext(), R.string.fire_video_play_url_empty);
    }
  }

  @Override public void onPrepared(String url) {
    // Compares against the stored URL, so only the requested source ends the loading state.
    if (url.equals(this.url)) {
      dismissLoading();
    }
  }

  @Override public void onError(String url, int what, int error) {
    if (url != null && url.equals(this.url)) {
      CommonUtils.showShortToast(this, ("play failed." + "what = " + what + ",error = " + error));
    }
    // Runs for every error, whether or not its URL matched, so any playback error closes the page.
    finish();
  }

  @Override protected void onPause() {
    super.onPause();
    player.pausePlayback();
  }

  @Override protected void onResume() {
    super.onResume();
    player.resumePlayback();
  }

  @Override public void onCompletion(String url) {
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Dismissed here as well, in case the page closes before onPrepared.
    dismissLoading();
    player.stopPlayback();
  }
}
