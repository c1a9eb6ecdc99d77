/*
 * Holds a photo url and an optional video url; an entry counts as a video when the video url is
 * neither null nor empty.
 */
package com.cyneno.fire.userinfo.image;

import android.text.TextUtils;

public class ImageBean {

	private String url;

	private String videoUrl;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isVideo() {
		return !TextUtils.isEmpty(videoUrl);
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

}
