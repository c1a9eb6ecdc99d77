/*
 * Click handler for preview items: for a FireImageDetailItem whose bean is a video, it starts
 * VideoPlayActivity with the bean's getUrl value under fire_video_url; clicks on photos or on
 * other views do nothing.
 */
package com.cyneno.fire.userinfo.image;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.video.VideoPlayActivity;

class VideoClickListener implements View.OnClickListener {
	final ImagePreviewDialog dialog;

	VideoClickListener(ImagePreviewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if(v instanceof FireImageDetailItem){
			ImageBean bean = ((FireImageDetailItem)v).getBean();
			if(bean.isVideo()){
				//播放视频
				Intent intent = new Intent(dialog.getContext(), VideoPlayActivity.class);
				intent.putExtra("fire_video_url", bean.getUrl());
				dialog.getContext().startActivity(intent);
			}
		}
	}
}
