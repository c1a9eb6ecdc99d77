/*
 * Receives avatar upload results for EditMyUserInfoActivity and deletes the local file given at
 * construction, on both error and completion.
 */
package com.cyneno.fire.userinfo.edit;

import com.cyneno.common.FileUtils;

import upload.UploadListener;

/**
 * 头像上传监听类
 */
class AvatarUploadListener implements UploadListener {

    final EditMyUserInfoActivity activity;

    final String filePath;

    AvatarUploadListener(EditMyUserInfoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onError(String filePath, int errorCode, String msg) {
        // Message what=1 carries the error text; EditUserInfoHandler dismisses loading and shows
        // it as a toast.
        activity.handler.sendMessage(activity.handler.obtainMessage(1, msg));
        FileUtils.deleteFile(this.filePath);
    }

    @Override
    public void onComplete(String url) {
        // The file is deleted before saveHeadUrl, so the activity continues with the uploaded url
        // alone.
        FileUtils.deleteFile(this.filePath);
        activity.saveHeadUrl(url);
    }

    @Override
    public void onProgress(String filePath, double percent) {

    }
}
