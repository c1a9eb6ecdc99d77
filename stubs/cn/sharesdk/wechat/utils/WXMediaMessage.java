// Stand-in for ShareSDK's Wechat classes, written from the app's calls: a message from the Wechat client.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
