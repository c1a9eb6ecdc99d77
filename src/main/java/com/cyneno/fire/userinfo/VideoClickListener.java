/*
 * Opens the video player for a tapped video tile. It reads the VideoItem the helper stored in the
 * view's tag and passes that item's play URL under the fire_video_url extra.
 */
package com.cyneno.fire.userinfo;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.cyneno.fire.main.module.VideoItem;
import com.cyneno.fire.video.VideoPlayActivity;

class VideoClickListener implements OnClickListener {
	
	final OtherPhotoHelper helper;
	
	VideoClickListener(OtherPhotoHelper helper){
		this.helper = helper;
	}

	@Override
	public void onClick(View view) {
		Object tag = view.getTag();
		if(tag != null && tag instanceof VideoItem){
			Intent intent = new Intent(helper.activity, VideoPlayActivity.class);
			intent.putExtra("fire_video_url", ((VideoItem)tag).getVideoUrl());
			helper.activity.startActivity(intent);
		}else{
			// A missing or wrongly typed tag only logs a debug line, and nothing opens.
			Log.d("OhterPhotoHelper", "video play click but tag is null");
		}
	}

}
