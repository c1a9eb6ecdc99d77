/*
 * Passes a tapped photo to the cell's check helper, if set, then posts bus event type 3, which
 * ImageGalleryActivity turns into a refresh of the grid and the count.
 */
package com.cyneno.fire.photo;

import android.view.View;

import event.BusEvent;
import event.EventBus;

class GalleryItemClickListener implements View.OnClickListener {
    final GalleryItem item;

    GalleryItemClickListener(GalleryItem galleryItem) {
        item = galleryItem;
    }

    @Override
    public void onClick(View view) {
        if (item.checkHelper != null) {
            item.checkHelper.onPhotoChecked(item.photo);
        }
        EventBus.getInstance().post(new BusEvent(3));
    }
}
