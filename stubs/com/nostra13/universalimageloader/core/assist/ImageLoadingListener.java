// Stand-in for Universal Image Loader's listener, written from the app's calls (no served version has this
// shape: the methods take no image URI or view).
package com.nostra13.universalimageloader.core.assist;

public interface ImageLoadingListener {

    void onLoadingStarted();

    void onLoadingFailed(FailReason failReason);

    void onLoadingComplete();

    void onLoadingCancelled();
}
