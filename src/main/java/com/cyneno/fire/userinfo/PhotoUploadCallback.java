/*
 * Passes upload progress, errors and completion from an upload task on to the PhotoUploader's
 * listener. On either end result it deletes the compressed temporary file and clears the uploader.
 * On success it also writes the uploaded key back into the PhotoItem as its image URL.
 */
package com.cyneno.fire.userinfo;

import com.cyneno.common.FileUtils;
import upload.UploadListener;

class PhotoUploadCallback implements UploadListener {

    /**
     * This holds the local path of the compressed file to delete, not the remote key that the
     * callbacks receive.
     */
    final String fileKey;

    final PhotoUploader uploader;

    PhotoUploadCallback(PhotoUploader uploader, String fileKey) {
        this.uploader = uploader;
        this.fileKey = fileKey;
    }

    @Override
    public void onProgress(String fileKey, double progress) {
        if(uploader.listener != null) {
            uploader.listener.onProgress(fileKey, progress);
        }
    }

    @Override
    public void onError(String fileKey, int errCode, String msg) {
        if(uploader.listener != null) {
            uploader.listener.onError(fileKey, errCode, msg);
        }
        FileUtils.deleteFile(this.fileKey);
        // clear drops the photo and the listener, so later callbacks for this uploader reach no
        // one.
        uploader.clear();
    }

    @Override
    public void onComplete(String fileKey) {
        if(uploader.photo != null) {
            uploader.photo.setImageUrl(fileKey);
        }
        if(uploader.listener != null) {
            uploader.listener.onComplete(fileKey);
        }
        FileUtils.deleteFile(this.fileKey);
        uploader.clear();
    }

}
