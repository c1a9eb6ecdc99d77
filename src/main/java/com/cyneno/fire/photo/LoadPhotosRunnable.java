/*
 * Reads the current album's photos on a worker thread and sends them as message 1 to the
 * activity's handler.
 */
package com.cyneno.fire.photo;

import java.util.List;

class LoadPhotosRunnable implements Runnable {
    final ImageGalleryActivity activity;

    LoadPhotosRunnable(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List list = GalleryDataManager.getInstance().getPhotos(activity.currentAlbum);
        activity.handler.sendMessage(activity.handler.obtainMessage(1, list));
    }
}
