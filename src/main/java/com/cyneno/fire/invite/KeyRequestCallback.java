package com.cyneno.fire.invite;

import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;

import upload.UploadListener;

class KeyRequestCallback implements UploadListener {

    final InviteActivity.InviteApplyTask state;
    final String requestKey;

    KeyRequestCallback (InviteActivity.InviteApplyTask state, String key) {
        this.state = state;
        this.requestKey = key;
    }


    @Override
    public void onError(String s, int i, String s1) {
        Logger.log("InviteActivity", "get key failed " + s + "errorcode - " + i + " desc " + s1);
        // The compressed copy is deleted on both outcomes.
        FileUtils.deleteFile(this.requestKey);
        // Each result raises exactly one counter before checkUploadDone decides whether all have
        // finished.
        state.failedCount ++;
        state.checkUploadDone();
    }

    @Override
    public void onComplete(String s) {
        Logger.log("InviteActivity", "get key success " + s);
        // Urls are appended in completion order, which can differ from request order.
        state.imageUrls.add(s);
        FileUtils.deleteFile(this.requestKey);
        state.successCount ++;
        state.checkUploadDone();
    }

    @Override
    public void onProgress(String s, double v) {

    }

}
