/*
 * Uploads one PhotoItem. upload compresses the image at the item's local path, builds a remote key
 * from the file name, and queues a NormalUploadTask whose callback reports through listener. Set
 * the listener before calling upload; once the task ends, the callback clears both fields.
 */
package com.cyneno.fire.userinfo;

import com.cyneno.common.BitmapUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import util.CityRefresher;
import upload.NormalUploadTask;
import upload.UploadListener;
import upload.UploadQueue;

import java.io.File;

public class PhotoUploader {

    PhotoItem photo;
    UploadListener listener;

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public PhotoUploader(PhotoItem item) {
        this.photo = item;
    }

    public void upload() {
        // Needs a non-null photo, and clear sets photo to null once an upload has ended.
        File f = new File(photo.getImageUrl());
        String output = BitmapUtils.compressImage(f.getAbsolutePath());
        String key = CityRefresher.buildKey(f.getName());
        NormalUploadTask task = new NormalUploadTask(new PhotoUploadCallback(this, output), key, output);
        UploadQueue.getInstance().execute(task);
    }

    final void clear() {
        photo = null;
        listener = null;
    }

}
