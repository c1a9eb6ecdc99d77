package com.cyneno.fire.login;

import android.text.Editable;
import android.text.TextWatcher;

class ChangePwdTextWatcher implements TextWatcher {

	final ChangePwdActivity activity;

	ChangePwdTextWatcher(ChangePwdActivity activity) {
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
		// The new password needs at least 6 characters, as on the other login screens.
		activity.okBtn.setEnabled(s.length() + 1 > 6);
	}
}
