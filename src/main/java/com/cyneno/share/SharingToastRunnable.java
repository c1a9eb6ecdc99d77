/*
 * Shows the long sharing toast from a string resource; ShareHelper posts it on the content's
 * Handler, so it runs on that Handler's thread.
 */
package com.cyneno.share;

import com.cyneno.common.CommonUtils;

class SharingToastRunnable implements Runnable {

  final ShareHelper helper;
  final ShareContent content;

  SharingToastRunnable(ShareHelper helper, ShareContent content) {
    this.helper = helper;
    this.content = content;
  }

  @Override
  public void run() {
    CommonUtils.showLongToastRes(content.context, R.string.ssdk_oks_sharing);
  }
};
