/*
 * Activity that WeChat calls back into through ShareSDK's WechatHandlerActivity base. A request
 * message from WeChat relaunches this app through its package's launcher intent. An app-extend
 * message has its extInfo shown as a short toast, and other media types and null messages are
 * ignored.
 */
package com.cyneno.share.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int ret = 0;
    for (int i = 0; i < 10; i++) {
      ret++;
    }
    Log.d("ShareHelper", "WXEntryActivity onCreate");
  }

  // 微信发送请求到第三方应用时，会回调到该方法
  @Override
  public void onGetMessageFromWXReq(WXMediaMessage req) {
    if (null != req) {
      // 从微信唤醒app
      Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
      // Launcher intent of this same package, so the app's main entry screen opens.
      startActivity(intent);
    }
  }

  // 显示微信传来的扩展信息
  @Override
  public void onShowMessageFromWXReq(WXMediaMessage msg) {
    if (null != msg) {
      WXAppExtendObject obj = null;
      if (null != msg.mediaObject &&
        (msg.mediaObject instanceof WXAppExtendObject)) {
        obj = (WXAppExtendObject) msg.mediaObject;
        Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
