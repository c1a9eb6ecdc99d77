/*
 * Base for photo selection rules: subclasses decide in onPhotoChecked how taps change
 * checkedPhotos, a map from image id to PhotoItem that the shared methods read, count and clear.
 */
package com.cyneno.fire.photo;

import android.content.Context;
import android.os.Handler;

import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class PhotoCheckHelper {
    Context context;
    protected HashMap checkedPhotos = new HashMap<>();
    private final int MSG_SHOW_TOAST = 1;
    /**
     * Toasts go through a Handler, so showToast can be called from any thread; they appear on the
     * thread that built the helper.
     */
    private Handler handler = new CheckHelperHandler(this);

    public PhotoCheckHelper(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public List getCheckedItems() {
        List items = new ArrayList();
        Set imageIds = checkedPhotos.keySet();
        // Keys are treated as Integer image ids; the order follows the HashMap, not the order of
        // the taps.
        for (int imageId : (Set<Integer>) imageIds) {
            items.add(checkedPhotos.get(imageId));
        }
        return items;
    }

    public void clearChecked() {
        checkedPhotos.clear();
    }

    public abstract void onPhotoChecked(PhotoItem bean);

    public boolean isChecked(PhotoItem bean) {
        // Membership is by image id, so two PhotoItem objects with the same id count as the same
        // photo.
        boolean checked = checkedPhotos.containsKey(bean.getImageId());
        Logger.debug("GalleryItem", "checkChecked Called >>> " + checked + " > " + checkedPhotos.size() + " > " + bean.getImageId() + " > " + checkedPhotos);
        return checked;
    }

    protected void showToast(String content) {
        handler.sendMessage(handler.obtainMessage(MSG_SHOW_TOAST, content));
    }

    public int getCheckedCount() {
        return checkedPhotos.size();
    }


}
