package com.cyneno.fire.main.module;

import com.cyneno.common.photo.bean.PhotoItem;

/**
 * A video among the photos: the image is its thumbnail. The video address may be null when only
 * the thumbnail is known.
 */
public class VideoItem extends PhotoItem {
    private String videoUrl;

    public VideoItem(String thumbUrl, String videoUrl) {
        super(thumbUrl);
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }
}
