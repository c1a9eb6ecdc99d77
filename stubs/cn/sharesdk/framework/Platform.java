// Stand-in for ShareSDK, written from the app's calls: a share target. share() records the share and
// answers the listener on the main thread (see ShareSDK for the result setting).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Unlike ShareSDK, share() never reaches a real platform or client app. It records the params
 * through ShareSDK.record even when no listener is set, then posts the chosen answer to the main
 * looper. That answer therefore always arrives after share() returns, and it is always reported as
 * action 1.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 1;
    private static final int ACTION_SHARE = 1;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * There is no client app to sign in through here, so this changes nothing.
     */
    public void SSOSetting(boolean disabled) {
    }

    public void share(ShareParams params) {
        params.platform = name;
        ShareSDK.record(params);
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        final String result = System.getProperty("sharesdk.result", "complete");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("error".equals(result)) {
                    target.onError(Platform.this, ACTION_SHARE, new Throwable("share to " + name + " failed"));
                } else if ("cancel".equals(result)) {
                    target.onCancel(Platform.this, ACTION_SHARE);
                } else {
                    target.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /**
     * What is shared.
     */
    public static class ShareParams {
        String platform;
        String text;
        String title;
        String url;
        String titleUrl;
        String imagePath;
        String imageUrl;
        String siteUrl;
        String site;
        int shareType;

        public String getPlatform() {
            return platform;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
