/*
 * Runs gallery updates on the thread that created it: message 1 carries a loaded photo list, and
 * message 2 asks for a refresh.
 */
package com.cyneno.fire.photo;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class ImageGalleryHandler extends Handler {
    final ImageGalleryActivity activity;

    ImageGalleryHandler(ImageGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                List photos = (List) msg.obj;
                // The first list creates the adapter with the activity's maxCount and add-cell
                // listener; later lists only replace its items, which keeps the checked set.
                if (activity.adapter == null) {
                    activity.adapter = new PhotoGridAdapter(activity, photos, activity.maxCount);
                    activity.adapter.setAddClickListener(activity.addPhotoClickListener);
                    activity.gridView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.setItems(photos);
                }
                break;
            case 2:
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                // The count is updated even when no adapter exists yet, in which case it shows 0.
                activity.updateSelectedCount();
                break;
            default:
                break;
        }
    }

}
