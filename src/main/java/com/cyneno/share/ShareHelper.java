/*
 * Wraps ShareSDK to publish a ShareContent to QQ, QZone, WeChat, WeChat Moments or Sina Weibo
 * through one shared instance. There are two routes. showShareMenu and shareToPlatform build an
 * OnekeyShare dialog for the user to confirm. The shareToX methods fill that platform's
 * ShareParams, post a sharing toast, then call Platform.share directly. Each route calls
 * ShareSDK.initSDK with the content's context first and registers a ShareActionListener, so the
 * outcome flows back to content.listener. Each route treats imageUrl the same way: a leading
 * backslash means a local file path, anything else a network image.
 */
package com.cyneno.share;

import android.os.Handler;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cyneno.common.Logger;

import java.util.HashMap;

public class ShareHelper {

  private static ShareHelper instance;

  private ShareHelper() {
  }

  /**
   * Creates the single instance lazily; the second null check inside the lock stops two threads
   * that both passed the first check from each building one.
   */
  public static ShareHelper getInstance() {
    if (null == instance) {
      synchronized (ShareHelper.class) {
        if (null == instance) {
          instance = new ShareHelper();
        }
      }
    }
    return instance;
  }

  /**
   * Opens the full OnekeyShare platform grid with no preset platform, and a null content does
   * nothing. Here url, titleUrl and siteUrl all get content.url, and site gets the app name.
   */
  public void showShareMenu(ShareContent content) {
    if (null == content) return;
    ShareSDK.initSDK(content.context);

    OnekeyShare oks = new OnekeyShare();

    oks.setCallback(new ShareActionListener(content));

    // 关闭sso授权
    oks.disableSSOWhenAuthorize();

    // title标题
    oks.setTitle(content.title);
    oks.setDialogMode();
    // text是分享文本
    oks.setText(content.text);

    // 以"\"开头的视为本地路径，否则视为网络图片
    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        oks.setImagePath(imageUrl);
      } else {
        oks.setImageUrl(imageUrl);
      }
    }

    oks.setUrl(content.url);
    oks.setTitleUrl(content.url);
    oks.setSiteUrl(content.url);
    oks.setSite(content.context.getString(R.string.app_name));

    // 启动分享GUI
    oks.show(content.context);
  }


  /**
   * Maps a ShareContent.PLATFORM_* value to a ShareSDK platform name. PLATFORM_WECHAT has no case
   * of its own and, like any unknown value such as 0 or 9, falls to default and yields
   * Wechat.NAME.
   */
  private String getPlatformName(int shareType) {
    String platformName;
    switch (shareType) {
      case ShareContent.PLATFORM_QQ:
        platformName = QQ.NAME;
        break;
      case ShareContent.PLATFORM_QZONE:
        platformName = QZone.NAME;
        break;
      case ShareContent.PLATFORM_WECHAT_MOMENTS:
        platformName = WechatMoments.NAME;
        break;
      case ShareContent.PLATFORM_SINA_WEIBO:
        platformName = SinaWeibo.NAME;
        break;
      default:
        platformName = Wechat.NAME;
    }
    return platformName;
  }

  /**
   * Opens the OnekeyShare edit dialog already bound to the one platform chosen by shareType, so
   * the user edits and confirms instead of picking a platform.
   */
  public void shareToPlatform(ShareContent content, int shareType) {
    if (null == content) return;

    if (!TextUtils.isEmpty(content.imageUrl)) {
      content.imageUrl = content.imageUrl.replace("https:", "http:");
    }

    Logger.log("ShareHelper", String.format("[title : %s][text : %s][imageurl : %s][url : %s]",
            content.title, content.text, content.imageUrl, content.url));

    ShareSDK.initSDK(content.context);
    final OnekeyShare oks = new OnekeyShare();

    oks.setCallback(new ShareActionListener(content));

    //解决新浪微博没有文字的问题
    oks.setShareContentCustomizeCallback(new WeiboContentCustomizer(this, content));
    // False keeps the edit page instead of sending at once. The customizer set just above rewrites
    // the Sina Weibo text to text plus URL before sending.
    oks.setSilent(false);
    oks.setPlatform(getPlatformName(shareType));
    oks.setTheme(OnekeyShareTheme.CLASSIC);

    // 令编辑页面显示为Dialog模式
    oks.setDialogMode();
    // 在自动授权时禁用SSO方式
    oks.disableSSOWhenAuthorize();

    // title标题
    oks.setTitle(content.title);
    // titleUrl跳转链接
    oks.setTitleUrl(content.url);
    // text是分享文本
    oks.setText(content.text);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        oks.setImagePath(imageUrl);
      } else {
        oks.setImageUrl(imageUrl);
      }
    }

    oks.setUrl(content.url);
    // site是分享此内容的网站名称
    oks.setSite(content.context.getString(R.string.app_name));
    // siteUrl是分享此内容的网站地址
    oks.setSiteUrl("http://www.share-site.example");
    oks.show(content.context);
  }

  /**
   * The toast is posted only when the content's weakly held Handler is still alive; if none was
   * set or it was collected, sharing goes on with no toast.
   */
  private void showSharingToast(final ShareContent content) {
    Handler handler = content.getHandler();
    if (null != handler) {
      handler.post(new SharingToastRunnable(this, content));
    }
  }

  /**
   * Builds generic ShareParams with the same mapping as showShareMenu: url feeds url, titleUrl and
   * siteUrl, the app name becomes site, and the image follows the backslash rule.
   */
  private Platform.ShareParams buildShareParams(ShareContent content) {
    Logger.log("ShareHelper", String.format("[title : %s][text : %s][imageurl : %s][url : %s]", content.title, content.text, content.imageUrl, content.url));

    Platform.ShareParams params = new Platform.ShareParams();
    params.setText(content.text);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        params.setImagePath(imageUrl);
      } else {
        params.setImageUrl(imageUrl);
      }
    }

    params.setTitle(content.title);
    params.setUrl(content.url);
    params.setTitleUrl(content.url);
    params.setSiteUrl(content.url);
    params.setSite(content.context.getString(R.string.app_name));
    return params;
  }

  /**
   * Shares straight to Sina Weibo with no dialog, and the toast is posted before share is called.
   */
  public void shareToSinaWeibo(ShareContent content) {
    if (null == content) return;
    ShareSDK.initSDK(content.context);
    showSharingToast(content);

    SinaWeibo.ShareParams params = new SinaWeibo.ShareParams();
    // These params get no separate title or link; the URL is appended to the text after one space,
    // as WeiboContentCustomizer does.
    params.setText(content.text + " " + content.url);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        params.setImagePath(imageUrl);
      } else {
        params.setImageUrl(imageUrl);
      }
    }


    Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
    platform.setPlatformActionListener(new ShareActionListener(content));

    // 使用SSO授权
    platform.SSOSetting(true);
    // SSOSetting(true) enables SSO authorization for this direct share, whereas both dialog routes
    // call disableSSOWhenAuthorize.
    platform.share(params);
  }

  /**
   * Shares straight to a WeChat chat; unlike QQ and QZone, no site or site URL is set.
   */
  public void shareToWechat(ShareContent content) {
    if (null == content) return;
    ShareSDK.initSDK(content.context);
    showSharingToast(content);

    Wechat.ShareParams params = new Wechat.ShareParams();
    params.setText(content.text);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        params.setImagePath(imageUrl);
      } else {
        params.setImageUrl(imageUrl);
      }
    }

    params.setTitle(content.title);
    params.setUrl(content.url);
    params.setTitleUrl(content.url);
    // SHARE_WEBPAGE sends the content as a web page share built from title, text, image and url.
    params.setShareType(Platform.SHARE_WEBPAGE);

    Platform platform = ShareSDK.getPlatform(Wechat.NAME);
    platform.setPlatformActionListener(new ShareActionListener(content));

    // 使用SSO授权
    platform.SSOSetting(true);

    // 执行分享
    platform.share(params);
  }


  /**
   * Same flow as shareToWechat, but aimed at Moments.
   */
  public void shareToWechatMoments(ShareContent content) {
    if (null == content) return;
    ShareSDK.initSDK(content.context);
    showSharingToast(content);

    WechatMoments.ShareParams params = new WechatMoments.ShareParams();
    params.setText(content.text);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        params.setImagePath(imageUrl);
      } else {
        params.setImageUrl(imageUrl);
      }
    }

    params.setTitle(content.title);
    params.setUrl(content.url);
    params.setTitleUrl(content.url);
    params.setShareType(Platform.SHARE_WEBPAGE);

    Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
    platform.setPlatformActionListener(new ShareActionListener(content));

    // 使用SSO授权
    platform.SSOSetting(true);

    platform.share(params);
  }

  /**
   * Direct QQ share; QQ and QZone params also set siteUrl and site (the app name).
   */
  public void shareToQQ(ShareContent content) {
    if (null == content) return;
    ShareSDK.initSDK(content.context);
    showSharingToast(content);

    QQ.ShareParams params = new QQ.ShareParams();
    params.setText(content.text);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        params.setImagePath(imageUrl);
      } else {
        params.setImageUrl(imageUrl);
      }
    }

    params.setTitle(content.title);
    params.setUrl(content.url);
    params.setTitleUrl(content.url);
    params.setSiteUrl(content.url);
    params.setSite(content.context.getString(R.string.app_name));

    Platform platform = ShareSDK.getPlatform(QQ.NAME);
    platform.setPlatformActionListener(new ShareActionListener(content));

    // 使用SSO授权
    platform.SSOSetting(true);

    // 执行分享
    platform.share(params);
  }

  public void shareToQZone(ShareContent content) {
    if (null == content) return;
    ShareSDK.initSDK(content.context);
    showSharingToast(content);

    QZone.ShareParams params = new QZone.ShareParams();
    params.setText(content.text);

    String imageUrl = content.imageUrl;
    if (!TextUtils.isEmpty(imageUrl)) {
      if (imageUrl.toUpperCase().startsWith("\\")) {
        params.setImagePath(imageUrl);
      } else {
        params.setImageUrl(imageUrl);
      }
    }

    params.setTitle(content.title);
    params.setUrl(content.url);
    params.setTitleUrl(content.url);
    params.setSiteUrl(content.url);
    params.setSite(content.context.getString(R.string.app_name));

    Platform platform = ShareSDK.getPlatform(QZone.NAME);
    platform.setPlatformActionListener(new ShareActionListener(content));

    // 使用SSO授权
    platform.SSOSetting(true);

    // 执行分享
    platform.share(params);
  }

  /**
   * 分享结果回调
   *
   */
  private class ShareActionListener implements PlatformActionListener {

    /**
     * The request this listener reports on; each share call creates a fresh listener, so callbacks
     * refer to their own content.
     */
    private ShareContent content;

    public ShareActionListener(ShareContent content) {
      this.content = content;
    }

    @Override
    public void onComplete(Platform plat, int action,
                           final HashMap hashMap) {
      Logger.log("ShareHelper", "onComplete hashMap - " + hashMap);

      // With no listener set, the outcome is only logged.
      if (null != content.listener) {
        content.listener.onShareSuccess(content);
      }
    }

    @Override
    public void onError(Platform plat, int action, Throwable t) {
      Logger.log("ShareHelper", "onError throwable - " + t.getMessage());
      t.printStackTrace();

      if (null != content.listener) {
        content.listener.onShareError(content, t);
      }
    }

    @Override
    public void onCancel(Platform platform, int action) {
      Logger.log("ShareHelper", "onCancel");

      if (null != content.listener) {
        content.listener.onShareCancel(content);
      }
    }

  }
};
