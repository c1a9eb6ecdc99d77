/*
 * Upload callback for one file of a PhotoUploader2.UploadThread. It logs the result, reports the
 * remote key together with the thread's index, or reports a failure, to the thread's uploader, and
 * deletes the local file named by fileKey in both cases. Progress is ignored.
 */
package com.cyneno.fire.userinfo;

import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;
import upload.UploadListener;

class QiniuUploadListener implements UploadListener {

    final String fileKey;
    final PhotoUploader2.UploadThread outer;

    QiniuUploadListener(PhotoUploader2.UploadThread outer, String fileKey) {
        this.outer = outer;
        this.fileKey = fileKey;
    }

    @Override
    public void onProgress(String fileKey, double progress) {
    }

    @Override
    public void onError(String fileKey, int errCode, String msg) {
        Logger.info(outer.uploader.TAG, "upload failed qiniu - " + this.fileKey);
        outer.uploader.onFileFailed();
        FileUtils.deleteFile(this.fileKey);
    }

    @Override
    public void onComplete(String fileKey) {
        Logger.info(outer.uploader.TAG, "start qiniu upload success - key " + fileKey);
        outer.uploader.onFileUploaded(fileKey, outer.index);
        FileUtils.deleteFile(this.fileKey);
    }
}
