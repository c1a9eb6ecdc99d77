/*
 * Check helper that toggles photos in the inherited checkedPhotos map, keyed by image id. It caps
 * how many photos the map holds at maxCount and shows a toast when a new photo would go over that
 * cap.
 */
package com.cyneno.fire.photo;

import android.content.Context;

import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;

public class MultiGallerySelectHelper extends PhotoCheckHelper {

    /**
     * Upper bound on checked photos; the constructor always overwrites this default of 1.
     */
    private int maxCount = 1;

    public MultiGallerySelectHelper(Context context, int maxCount) {
        super(context);
        this.maxCount = maxCount;
    }

    @Override
    public void onPhotoChecked(PhotoItem bean) {
        Integer key = bean.getImageId();
        Logger.debug("MutilGalleryCheckHelper",
                "onitemclick - key : " + key + " | " + checkedPhotos.containsKey(key) + " | " + checkedPhotos.size() + " | maxcount " + maxCount);
        if (checkedPhotos.containsKey(key)) {
            checkedPhotos.remove(key);
        } else if (checkedPhotos.size() < maxCount) {
            Logger.debug("MutilGalleryCheckHelper",
                    "onitemclick - added " + checkedPhotos + " | key " + key + " | bean " + bean);
            checkedPhotos.put(key, bean);
        } else {
            showToast(getContext().getString(R.string.common_gallery_max_count));
        }
    }

}
