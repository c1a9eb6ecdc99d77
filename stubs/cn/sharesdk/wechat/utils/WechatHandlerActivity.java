// Stand-in for ShareSDK's Wechat classes, written from the app's calls: the activity the Wechat client
// opens. There is no Wechat client here, so nothing calls the two hooks but a test.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
