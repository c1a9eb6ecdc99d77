/*
 * Handles both agreement dialog buttons: the OK button stores the agreement flag as true before
 * dismissing, while any other button only dismisses and leaves the stored value untouched.
 */
package com.cyneno.fire.invite;

import android.view.View;

import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.R;

class AgreementClickListener implements View.OnClickListener {
    final ServiceAgreementDialog dialog;

    AgreementClickListener (ServiceAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_btn) {
          PreferenceHelper.putBoolean("agree.service.agreement", true);
        }
        dialog.dismiss();
    }
}
