/*
 * Lets the user withdraw part or all of their balance to the account stored in UserSession. The
 * next button stays enabled only for a positive amount, and a submission checks the balance, then
 * a minimum of 20 and a maximum of 50000, before sending the amount as a two-decimal string. A
 * successful reply reaches WithdrawHandler, which opens the success screen and closes this one.
 */
package com.cyneno.fire.cash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.WithClearEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.invite.RegexFilterTextWatcher;
import session.UserSession;
import app.user.request.WithdrawTask;

import java.text.DecimalFormat;

public class CashWithdrawActivity extends BaseFireActivity {

    private final int MIN_AMOUNT_UNUSED = 1;
    private final String logTag = "CashWithdrawActivity";
    private BackBarView backBar;

    private TextView nickNameText;
    private TextView accountText;
    /**
     * Package-private, like moneyFormat, so WithdrawClickListener can fill in the whole balance.
     */
    EditText amountInput;
    private TextView availableText;
    private Button withdrawAllButton;
    private TextView minNoteText;
    private Button nextButton;
    private Button changeAccountButton;

    /**
     * Formats with two decimals, e.g. 12.5 becomes "12.50"; used both for the balance shown and
     * for the amount sent to the server.
     */
    DecimalFormat moneyFormat;

    Handler handler = new WithdrawHandler(this);

    private TextWatcher amountWatcher = new WithdrawTextWatcher(this);

    private TextView.OnEditorActionListener editorListener = new WithdrawEditorListener(this);

    private View.OnClickListener clickListener = new WithdrawClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_cash_withdraw_activity);

        backBar = (BackBarView) findViewById(R.id.back_bar);
        nickNameText = (TextView) findViewById(R.id.nick_name);
        accountText = (TextView) findViewById(R.id.alipay_account);
        amountInput = (WithClearEditText) findViewById(R.id.input);
        availableText = (TextView) findViewById(R.id.available);
        withdrawAllButton = (Button) findViewById(R.id.withdraw_all);
        minNoteText = (TextView) findViewById(R.id.withdraw_min_note);
        nextButton = (Button) findViewById(R.id.btn_next);
        changeAccountButton = (Button) findViewById(R.id.change_account);

        backBar.setBackClickListener(clickListener);
        withdrawAllButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        changeAccountButton.setOnClickListener(clickListener);

        moneyFormat = new DecimalFormat("0.00");

        // The pattern accepts whole numbers or up to two decimals, including partial input such as
        // ".", "20." or "20.5" while typing, but not "20.505".
        amountInput.addTextChangedListener(new RegexFilterTextWatcher(amountInput, "^\\d*(\\.\\d{0,2})?$", 0, amountWatcher));

        amountInput.setOnEditorActionListener(editorListener);

        // The labels are filled before updateNextButton, so with an empty field the button starts
        // disabled.
        refreshInfo();

        updateNextButton();

    }

    /**
     * An instance that receives a new intent re-reads account, name and balance from the session,
     * since they may have changed while it stayed alive.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshInfo();
        updateNextButton();
    }

    /**
     * Shows the minimum of 20, the account from getReply and the name from getReason, each falling
     * back to an error text when empty, and the formatted balance.
     */
    private void refreshInfo() {
        minNoteText.setText(this.getString(R.string.fire_cash_withdraw_note_money, 20));
        String alipayAccount = UserSession.getInstance().getReply();
        if (!(TextUtils.isEmpty(alipayAccount))) {
            accountText.setText(alipayAccount);
        } else {
            accountText.setText(this.getString(R.string.fire_cash_withdraw_error_alipay_account));
        }
        String nickName = UserSession.getInstance().getReason();
        if (!(TextUtils.isEmpty(nickName))) {
            nickNameText.setText(nickName);
        } else {
            nickNameText.setText(this.getString(R.string.fire_cash_withdraw_error_alipay_nickname));
        }
        availableText.setText(this.getString(R.string.fire_cash_withdraw_wallet_has, moneyFormat.format(UserSession.getInstance().getBalance())));
    }

    /**
     * Parses the trimmed text as a double; empty text and unparsable input such as "." give 0,
     * while partial input such as "20." parses as 20.
     */
    private double parseAmount() {
        String money = amountInput.getText().toString().trim();
        double amount = 0;
        if (!TextUtils.isEmpty(money)) {
            try {
                amount = Double.valueOf(money);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return amount;
    }

    void updateNextButton() {
        if (parseAmount() > 0) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * The balance check runs first, so with a balance of 10 an amount of 15 is reported as out of
     * scope rather than below the minimum.
     */
    void submitWithdraw() {
        double amount = parseAmount();
        double avail = UserSession.getInstance().getBalance();
        if (amount > avail) {
            CommonUtils.showShortToast(getApplicationContext(), getString(R.string.fire_cash_withdraw_error_out_scope));
            return;
        }
        requestWithdraw(amount);
    }

    private void requestWithdraw(double amount) {
        // Both bounds are inclusive: 20 and 50000 pass, while 19.99 and 50000.01 are rejected.
        if (amount < 20) {
            CommonUtils.showShortToast(getApplicationContext(), getString(R.string.fire_cash_withdraw_error_min, 20));
            return;
        }

        if (amount > 50000) {
            CommonUtils.showShortToast(getApplicationContext(), getString(R.string.fire_cash_withdraw_error_max, 50000));
            return;
        }

        // E.g. 20.5 is sent as "20.50".
        String moneyStr = moneyFormat.format(amount);
        showLoading("");
        WithdrawCallback callback = new WithdrawCallback(this, this, loadingDialog);
        WithdrawTask task = new WithdrawTask(callback, moneyStr);
        RequestManager.getInstance().execute(task);
    }

    /**
     * Called by WithdrawHandler after a successful reply; finishing removes this screen from the
     * back stack.
     */
    public void onWithdrawSuccess() {
        Intent intent = new Intent(this, CashWithdrawSuccessActivity.class);
        startActivity(intent);
        finish();
    }

    void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

}
