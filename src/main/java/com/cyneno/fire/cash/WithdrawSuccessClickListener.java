/*
 * Handles the success screen's buttons: back just closes it, while sure opens MyWalletActivity and
 * then finishes, so going back from the wallet does not return here.
 */
package com.cyneno.fire.cash;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.userinfo.MyWalletActivity;

class WithdrawSuccessClickListener implements View.OnClickListener {

    final CashWithdrawSuccessActivity activity;

    WithdrawSuccessClickListener(CashWithdrawSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                activity.closePage();
                return;
            case R.id.btn_sure:
                Intent intent = new Intent(activity, MyWalletActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
        }

    }
}
