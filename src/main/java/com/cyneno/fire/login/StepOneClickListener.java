/*
 * Single click handler for RegedistStepOneActivity that dispatches on view id. It can finish the
 * activity, register, open LoginActivity, request a code, toggle the agreement check box or show
 * the agreement page in WebViewActivity. Ids not listed do nothing.
 */
package com.cyneno.fire.login;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;

class StepOneClickListener implements View.OnClickListener {

	StepOneClickListener(RegedistStepOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.back_btn) {
			activity.finish();
		} else if (view.getId() == R.id.next_btn) {
			activity.register();
		} else if (view.getId() == R.id.login_btn) {
			Intent loginIntent = new Intent(activity, LoginActivity.class);
			activity.startActivity(loginIntent);
		} else if (view.getId() == R.id.resend_btn) {
			activity.requestCode();
		} else if (view.getId() == R.id.check_box) {
			// The check box state lives in the view's selected flag, so updateNextButton must run
			// after the toggle to see the new state.
			activity.checkBox.setSelected(!activity.checkBox.isSelected());
			activity.updateNextButton();
		} else if (view.getId() == R.id.agreement) {
			Intent intent = new Intent(activity, WebViewActivity.class);
			// The page is loaded from the app's bundled assets through the url extra.
			intent.putExtra("url", "file:///android_asset/fire_user_agreement.html");
            activity.startActivity(intent);
		}
	}

	final RegedistStepOneActivity activity;
}
