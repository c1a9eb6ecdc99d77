/*
 * Makes a picked album the activity's current one, then refreshes the title and reloads photos;
 * both read currentAlbum, so the assignment must come first.
 */
package com.cyneno.fire.photo;

import com.cyneno.common.photo.bean.AlbumInfo;

class AlbumSelectListener implements GalleryAbiumsView.OnAlbumsSelectedListener { 
    final ImageGalleryActivity activity;

    AlbumSelectListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlbumSelected(AlbumInfo info) {
        activity.currentAlbum = info;
        activity.updateTitle();
        activity.loadPhotos();
    }
}
