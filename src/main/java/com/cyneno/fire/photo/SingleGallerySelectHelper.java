/*
 * Check helper that keeps at most one photo checked. Tapping the checked photo unchecks it;
 * tapping another photo clears the map first, so the new photo replaces the old one.
 */
package com.cyneno.fire.photo;

import android.content.Context;

import com.cyneno.common.photo.bean.PhotoItem;

public class SingleGallerySelectHelper extends PhotoCheckHelper {

    public SingleGallerySelectHelper(Context context) {
        super(context);
    }

    @Override
    public void onPhotoChecked(PhotoItem bean) {
        Integer key = bean.getImageId();
        if (checkedPhotos.containsKey(key)) {
            checkedPhotos.remove(key);
        } else {
            checkedPhotos.clear();
            checkedPhotos.put(key, bean);
        }
    }

}
