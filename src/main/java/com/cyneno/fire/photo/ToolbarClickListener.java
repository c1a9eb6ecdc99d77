/*
 * Handles the gallery toolbar by view id: back cancels, the album name toggles the album popup,
 * and commit returns the checked photos.
 */
package com.cyneno.fire.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;

import java.util.List;

class ToolbarClickListener implements View.OnClickListener {
    final ImageGalleryActivity activity;

    ToolbarClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            activity.finishWithCancel();
        } else if (v.getId() == R.id.gallery_pool) {
            if (activity.albumsPopup != null && activity.albumsPopup.isShowing()) {
                activity.dismissAlbumPopup();
            } else {
                activity.showAlbumPopup();
            }
        } else if (v.getId() == R.id.commit) {
            // A commit before any photo list has loaded is logged and ignored.
            if (activity.adapter == null) {
                Logger.debug(activity.TAG, "commit but adapter is null");
                return;
            }
            List<PhotoItem> checkedList = activity.adapter.getCheckedItems();
            // An empty selection still returns RESULT_OK, with an empty JSON array; only a null
            // list is refused.
            if (checkedList != null) {
                Intent data = new Intent();
                // Photos travel as the JSON string from GalleryDataManager.toJson under
                // RESULT_PATH_KEY, which GalleryDataManager.fromJson can read back.
                data.putExtra(ImageGalleryActivity.RESULT_PATH_KEY, GalleryDataManager.getInstance().toJson(checkedList));
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            } else {
                Logger.debug(activity.TAG, "commit but checkedList is null");
            }
        }
    }
}
