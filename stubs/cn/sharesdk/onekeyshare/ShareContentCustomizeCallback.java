// Stand-in for ShareSDK's OnekeyShare, written from the app's calls: lets the app change what is shared to a
// platform just before it is sent.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
