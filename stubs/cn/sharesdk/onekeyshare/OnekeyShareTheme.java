// Stand-in for ShareSDK's OnekeyShare, written from the app's calls.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
