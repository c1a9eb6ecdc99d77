// Stand-in for the Hyphenate IM SDK, written from the app's calls: the start-up options. The in-memory client
// has no server or push channel, so it only keeps them.
package com.hyphenate.chat;

public class EMOptions {

    private boolean acceptInvitationAlways;
    private boolean autoLogin = true;
    private boolean useHttps;
    private String miPushAppId;
    private String miPushAppKey;
    private String gcmNumber;
    private String huaweiPushAppId;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setMipushConfig(String appId, String appKey) {
        miPushAppId = appId;
        miPushAppKey = appKey;
    }

    public void setGCMNumber(String number) {
        gcmNumber = number;
    }

    public void setHuaweiPushAppId(String appId) {
        huaweiPushAppId = appId;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public void setUseHttps(boolean value) {
        useHttps = value;
    }
}
