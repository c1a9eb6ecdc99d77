/*
 * Runs GalleryDataManager initialisation with the MainActivity on a separate thread once started.
 */
package com.cyneno.fire.main;

import com.cyneno.fire.photo.GalleryDataManager;

class PhotoSyncThread extends Thread{
    final MainActivity owner;

    PhotoSyncThread(MainActivity activity){
        owner=activity;
    }

    @Override
    public void run() {
        GalleryDataManager.getInstance().init(owner);
    }
}
