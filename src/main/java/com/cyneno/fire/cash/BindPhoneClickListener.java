/*
 * Routes clicks from the bind screen's back bar, send-code button and next button to the matching
 * CashBindPhoneActivity method; a view whose id matches no case is ignored.
 */
package com.cyneno.fire.cash;

import android.view.View;

import com.cyneno.fire.R;

class BindPhoneClickListener implements View.OnClickListener {

    final CashBindPhoneActivity activity;

    BindPhoneClickListener(CashBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                activity.closePage();
                return;
            case R.id.send_sms:
                activity.startCountdown();
                return;
            case R.id.btn_next:
                activity.submit();
                return;
        }

    }
}
