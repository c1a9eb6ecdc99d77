/*
 * Click handler that builds a multi-select directory picker with the camera option, attaches the
 * activity's pick callback and the activity itself, and hands the picker off by posting it on the
 * gallery event bus.
 */
package com.cyneno.fire.photo;

import android.view.View;

import gallery.DirPicker;
import gallery.GalleryEventBus;

class GalleryConfirmClickListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    GalleryConfirmClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DirPicker pick = new DirPicker();
        pick.setMultiSelect(true);
        pick.setShowCamera(true);
        pick.setCallback(activity.pickCallback);
        pick.setActivity(activity);

        GalleryEventBus.getInstance().post(pick);
    }
}
