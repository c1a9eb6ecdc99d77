/*
 * Forwards each photo upload callback to the user-info activity as handler messages, so every step
 * shows its tip in the loading indicator.
 */
package com.cyneno.fire.userinfo;

class MyUserInfoUploadListener implements PhotoUploader2.UploadCallback {

	final MyUserInfoActivity activity;

	MyUserInfoUploadListener(MyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(String tip) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2, tip));
	}

	@Override
	public void onProgress(String tip) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2, tip));
	}

	@Override
	public void onSuccess(String tip) {
		// On success the tip is shown and the photos are reloaded. The indicator is dismissed 500
		// ms later, so the final tip stays visible briefly.
		activity.handler.sendMessage(activity.handler.obtainMessage(2, tip));
		activity.handler.sendEmptyMessage(3);
		activity.handler.sendEmptyMessageDelayed(1, 500);
	}

	@Override
	public void onError(String tip) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2, tip));
		// An error skips the reload but still closes the indicator after the same 500 ms delay.
		activity.handler.sendEmptyMessageDelayed(1, 500);
	}

}
