/*
 * OnekeyShare callback that adjusts the parameters per platform just before sending; only Sina
 * Weibo is changed, and other platforms keep the text set by ShareHelper.
 */
package com.cyneno.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

/** 新浪微博的文字和链接在同一行 */
class WeiboContentCustomizer implements ShareContentCustomizeCallback {

  final ShareHelper helper;
  final ShareContent content;

  WeiboContentCustomizer(ShareHelper helper, ShareContent content) {
    this.helper = helper;
    this.content = content;
  }

  @Override
  public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
    if (SinaWeibo.NAME.equals(platform.getName())) {
      // For text "Hi" and url "u", the Weibo text becomes "Hi u".
      paramsToShare.setText(content.text + " " + content.url);
    }
  }

};
