// Stand-in for ShareSDK's Wechat classes, written from the app's calls: app data carried by a Wechat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
