/*
 * Confirms a finished withdrawal. The back bar and back key only close the screen, while the sure
 * button, handled by WithdrawSuccessClickListener, first opens the wallet screen; both views share
 * one listener instance.
 */
package com.cyneno.fire.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

public class CashWithdrawSuccessActivity extends BaseFireActivity {

    private BackBarView backBar;
    private Button sureButton;

    private View.OnClickListener clickListener = new WithdrawSuccessClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_cash_withdraw_success_activity);

        backBar = (BackBarView) findViewById(R.id.back_bar);
        sureButton = (Button) findViewById(R.id.btn_sure);

        backBar.setBackClickListener(clickListener);
        sureButton.setOnClickListener(clickListener);
    }

    /**
     * Reached from the listener's back case and from onBackPressed.
     */
    void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

}
