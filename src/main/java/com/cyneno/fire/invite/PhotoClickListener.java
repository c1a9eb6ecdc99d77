/*
 * Handles clicks on photo grid cells whose tag is a PhotoItem and ignores other clicks. Every
 * tagged click first stores the item as the helper's currentPhoto.
 */
package com.cyneno.fire.invite;

import android.content.Intent;
import android.view.View;

import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import com.zhy.imageloader.ImageAblumsActivity;

class PhotoClickListener implements View.OnClickListener {

    final PhotoShowHelper helper;

    PhotoClickListener (PhotoShowHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof PhotoItem) {
            helper.currentPhoto = (PhotoItem) v.getTag();
            switch (v.getId()) {
                case R.id.photo_img:
                    // The add tile opens the album picker capped at 9 minus the photos already
                    // held, e.g. 3 photos allow 6 more; the result comes back under request code
                    // 33.
                    if (helper.currentPhoto instanceof PhotoShowHelper.AddPhotoIem) {
                        Intent intent = new Intent(helper.activity, ImageAblumsActivity.class);
                        intent.putExtra("fire.extra.max.count", 9 - helper.photos.size());
                        helper.activity.startActivityForResult(intent, 33);
                    } else {
                        helper.showPhoto(helper.currentPhoto);
                    }
                    break;
                case R.id.photo_check:
                    // Removing a real photo rebuilds the grid before the change is announced; the
                    // add tile and items not in the list are left alone.
                    if (helper.currentPhoto != null && !(helper.currentPhoto instanceof PhotoShowHelper.AddPhotoIem)) {
                        if (helper.photos.contains(helper.currentPhoto)) {
                            helper.photos.remove(helper.currentPhoto);
                            helper.populateGrid();
                            helper.notifyPhotosChanged();
                        }
                    }
                    break;
            }
        }
    }
}
