/*
 * TextWatcher that calls ResetPwdActivity.updateOkButton after each completed edit.
 * beforeTextChanged and onTextChanged are empty, so all checks run once the Editable holds the new
 * text.
 */
package com.cyneno.fire.login;

import android.text.Editable;
import android.text.TextWatcher;

class ResetPwdTextWatcher implements TextWatcher {

	final ResetPwdActivity activity;

	ResetPwdTextWatcher(ResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Re-checks the button after every edit of a watched field.
		activity.updateOkButton();
	}
}
