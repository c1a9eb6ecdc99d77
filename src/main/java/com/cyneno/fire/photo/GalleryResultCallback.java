/*
 * Picker callback that returns the chosen path to whoever started the hosting activity, as an OK
 * result under "key.result.path", then finishes that activity so the result is delivered.
 */
package com.cyneno.fire.photo;

import android.app.Activity;
import android.content.Intent;

import gallery.DirPicker;

class GalleryResultCallback implements DirPicker.DirPickListener {

    final ImageGalleryActivity activity;

    GalleryResultCallback(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(DirPicker pick) {
        String path = pick.getResultPath();

        Intent intent = new Intent();
        intent.putExtra("key.result.path", path);
        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
    }
}
