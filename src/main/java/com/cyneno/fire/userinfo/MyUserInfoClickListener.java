/*
 * Routes clicks on the user-info page by view id. Back closes the activity, the video button opens
 * the recording-tip screen and the edit button opens the profile editor. Any other view id is
 * ignored.
 */
package com.cyneno.fire.userinfo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.cyneno.fire.R;
import com.cyneno.fire.userinfo.edit.EditMyUserInfoActivity;
import com.cyneno.fire.video.VideoRecordTipActivity;

class MyUserInfoClickListener implements OnClickListener {

	final MyUserInfoActivity activity;
	
	MyUserInfoClickListener(MyUserInfoActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			activity.finish();
			break;
		case R.id.btn_vedio:
			Intent videoIntent = new Intent(activity, VideoRecordTipActivity.class);
			activity.startActivity(videoIntent);
			break;
		case R.id.btn_edit:
			Intent intent = new Intent(activity, EditMyUserInfoActivity.class);
			activity.startActivity(intent);
			break;
		}
	}

}
