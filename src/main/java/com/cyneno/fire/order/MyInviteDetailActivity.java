/*
 * Invite detail screen that reloads its invite detail on every resume, after the parent's
 * onResume.
 */
package com.cyneno.fire.order;

public class MyInviteDetailActivity extends OtherInviteDetailActivity {
	@Override
	protected void onResume() {
		super.onResume();
		loadInviteDetail();
	}
}
