package com.cyneno.fire.evaluate;

import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;
import upload.UploadListener;

/**
 * One per local photo upload. Both outcomes advance the submitter's count, so the submit decision
 * runs after the last result.
 */
class PhotoKeyCallback implements UploadListener {
    final String cacheKey;
    final EvaluateActivity.EvaluateSubmitter submitter;

    PhotoKeyCallback(EvaluateActivity.EvaluateSubmitter evaluatesubmitter, String url) {
        submitter = evaluatesubmitter;
        cacheKey = url;
    }

    @Override
    public void onComplete(String url) {
        Logger.debug("EvaluateActivity", "get key success " + url);
        // Stores the URL returned by the upload, not the local path.
        submitter.uploadedUrls.add(url);
        // cacheKey is the compressed file path. It is cleared on success and on error alike.
        FileUtils.deleteFile(cacheKey);
        submitter.successCount++;
        submitter.onPhotoChecked();
    }

    @Override
    public void onError(String s, int code, String desp) {
        Logger.debug("EvaluateActivity", "get key failed " + s + "errorcode - " + code + " desc " + desp);
        FileUtils.deleteFile(cacheKey);
        submitter.failedCount++;
        submitter.onPhotoChecked();
    }

    @Override
    public void onProgress(String s, double val) {
    }
}
