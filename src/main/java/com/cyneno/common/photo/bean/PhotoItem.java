/*
 * Serializable description of one photo holding its image path, id, name and a flag for needing
 * the complete image; equality and hashing depend only on the path.
 */
package com.cyneno.common.photo.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PhotoItem implements Serializable {
    private String imageUrl;    // 原图路径
    private int imageId;        // 图片id
    private boolean needComplete = false;     //是否需要完整照片(默认false)
    private String name;

    public PhotoItem() {
    }

    public PhotoItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(final int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isNeedComplete() {
        return needComplete;
    }

    public void setNeedComplete(boolean needComplete) {
        this.needComplete = needComplete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PhotoItem photoItem = (PhotoItem) o;
        // Only imageUrl is compared, ignoring id, name and the flag, and this item's imageUrl must
        // be non-null for the call to succeed.
        return imageUrl.equals(photoItem.imageUrl);
    }

    @Override
    public int hashCode() {
        // A null or empty path falls back to the identity hash, so such items hash per instance.
        return !TextUtils.isEmpty(imageUrl) ? imageUrl.hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        // super.toString() calls this hashCode, so the suffix holds the hex of the path's hash.
        return String.format("[imageurl : %s][imageId : %s][imageName : %s ]%s",
                this.imageUrl, this.imageId, this.name, super.toString());
    }
}
