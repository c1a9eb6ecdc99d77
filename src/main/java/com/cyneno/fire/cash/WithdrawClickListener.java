/*
 * Routes withdraw screen clicks: back closes it, next submits, withdraw-all fills in the whole
 * balance, and change-account opens the bind screen.
 */
package com.cyneno.fire.cash;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;
import session.UserSession;

class WithdrawClickListener implements View.OnClickListener {

    final CashWithdrawActivity activity;

    WithdrawClickListener(CashWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                activity.closePage();
                return;
            case R.id.btn_next:
                activity.submitWithdraw();
                return;
            case R.id.withdraw_all:
                // Writes the balance in two-decimal form, e.g. 35.2 as "35.20", and puts the
                // cursor at its end so further typing appends.
                activity.amountInput.setText(activity.moneyFormat.format(UserSession.getInstance().getBalance()));
                activity.amountInput.setSelection(activity.amountInput.getText().length());
                return;
            case R.id.change_account:
                Intent intent = new Intent(activity, CashBindPhoneActivity.class);
                // The flag only switches the bind screen's note text; this screen stays open
                // underneath.
                intent.putExtra(CashBindPhoneActivity.EXTRA_CHANGE_ACCOUNT_FLAG, true);
                activity.startActivity(intent);
                return;
        }

    }
}
