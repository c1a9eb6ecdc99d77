/*
 * Receives the outcome of uploading one compressed local photo for an EvaluateSubmitter. A success
 * adds the returned url and increments the success count; an error increments the failure count.
 * Both then let the submitter check whether every photo is accounted for, which leads to either
 * the submit request or the failure message.
 */
package com.cyneno.fire.evaluate;

import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;
import upload.UploadListener;

class PhotoKeyCallback implements UploadListener {
    final String compressedFilePath;
    final EvaluateActivity.EvaluateSubmitter submitter;

    PhotoKeyCallback(EvaluateActivity.EvaluateSubmitter evaluatesubmitter, String filePath) {
        submitter = evaluatesubmitter;
        compressedFilePath = filePath;
    }

    @Override
    public void onComplete(String url) {
        Logger.debug("EvaluateActivity", "get key success " + url);
        submitter.uploadedUrls.add(url);
        // compressedFilePath is the compressed file path. It is cleared on success and on error alike.
        FileUtils.deleteFile(compressedFilePath);
        submitter.successCount++;
        // This must come after the count update, because onPhotoChecked compares success plus
        // failure against the total.
        submitter.onPhotoChecked();
    }

    @Override
    public void onError(String key, int code, String desp) {
        Logger.debug("EvaluateActivity", "get key failed " + key + "errorcode - " + code + " desc " + desp);
        FileUtils.deleteFile(compressedFilePath);
        submitter.failedCount++;
        submitter.onPhotoChecked();
    }

    @Override
    public void onProgress(String key, double percent) {
    }
}
