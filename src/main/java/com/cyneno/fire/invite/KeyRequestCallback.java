/*
 * Upload listener for one compressed image of an apply task: each outcome deletes the compressed
 * copy, bumps exactly one of the task's counters and then calls checkUploadDone, and a success
 * also records the returned key in imageUrls. Progress reports are ignored.
 */
package com.cyneno.fire.invite;

import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;

import upload.UploadListener;

class KeyRequestCallback implements UploadListener {

    final InviteActivity.InviteApplyTask state;
    final String compressedFilePath;

    KeyRequestCallback (InviteActivity.InviteApplyTask state, String compressedFilePath) {
        this.state = state;
        this.compressedFilePath = compressedFilePath;
    }


    @Override
    public void onError(String key, int errorCode, String errorMsg) {
        Logger.log("InviteActivity", "get key failed " + key + "errorcode - " + errorCode + " desc " + errorMsg);
        // The compressed copy is deleted on both outcomes.
        FileUtils.deleteFile(this.compressedFilePath);
        state.failedCount ++;
        state.checkUploadDone();
    }

    @Override
    public void onComplete(String key) {
        Logger.log("InviteActivity", "get key success " + key);
        // The key is added before the counter rises, so checkUploadDone already sees it in
        // imageUrls.
        state.imageUrls.add(key);
        FileUtils.deleteFile(this.compressedFilePath);
        state.successCount ++;
        state.checkUploadDone();
    }

    @Override
    public void onProgress(String key, double percent) {

    }

}
