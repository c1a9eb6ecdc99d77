package com.cyneno.fire.userinfo.setting;

/**
 * The phone brands, one row each.
 */
class PhoneAdapter extends TitleRowAdapter {
	private final AboutPushActivity activity;

	PhoneAdapter(AboutPushActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	String[] titles() {
		return activity.phones;
	}
}
