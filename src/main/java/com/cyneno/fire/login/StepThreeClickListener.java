/*
 * Submits the profile. Any click shows loading, reads the nickname and the checked sex radio
 * button, and sends a CompleteInfoTask whose RegisterStepThreeCallback gets the same username and
 * gender.
 */
package com.cyneno.fire.login;

import android.view.View;

import com.cyneno.RequestManager;
import com.cyneno.fire.R;
import app.request.CompleteInfoTask;

class StepThreeClickListener implements View.OnClickListener {

	StepThreeClickListener(RegedistStepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showLoading("");
		byte gender;
		int id = activity.sex.getCheckedRadioButtonId();
		String username = activity.nickName.getText().toString();
		// Any checked id other than sex_man, including no selection, is sent as gender 2.
		if (id == R.id.sex_man) {
			gender = 1;
		} else {
			gender = 2;
		}
		// The activity's loading dialog serves as the callback's listener.
		RequestManager.getInstance().execute(
				new CompleteInfoTask(new RegisterStepThreeCallback(this,
						activity, activity.loadingDialog, username, gender),
						username, gender));
	}

	final RegedistStepThreeActivity activity;
}
