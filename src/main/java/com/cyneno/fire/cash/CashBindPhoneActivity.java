/*
 * Collects a payout account, its confirmation, a name and an SMS verification code, then submits
 * them either to bind a new account or to change the bound one. Listener classes, a handler and
 * two callbacks call back into package-private members here: the handler owns the send-code
 * countdown and toasts, and the callbacks finish with onBindSuccess. Draft account fields are
 * saved to preferences on every pause and restored on create, until a successful bind clears them.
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
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.ui.WithClearEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import app.task.ResponseCallback;
import app.user.request.BindAlipayTask;
import app.user.request.ChangeAlipayTask;
import app.user.request.SendCodeTask;
import session.UserSession;

public class CashBindPhoneActivity extends BaseFireActivity {

    private BackBarView backBar;
    private WithClearEditText codeInput;
    /**
     * Package-private so BindPhoneHandler can change its label and enabled state during the
     * countdown.
     */
    Button sendSmsButton;
    private WithClearEditText accountInput;
    private WithClearEditText confirmInput;
    private WithClearEditText nameInput;
    private TextView phoneNoteText;
    private Button nextButton;
    private String logTag = "CashBindPhoneActivity";
    private final int MSG_COUNTDOWN = 1;
    private final int MSG_TOAST2 = 2;
    /**
     * Set to true by the withdraw screen's change-account button; here it only picks which note
     * text is shown.
     */
    public static final String EXTRA_CHANGE_ACCOUNT_FLAG = "extra.change.account.flag";
    private TextView bindNoteText;
    /**
     * Cleared by onBindSuccess so the pause that follows finishing does not write the typed drafts
     * back after they were erased.
     */
    private boolean saveAccountOnPause = true;
    /**
     * Seconds left before another code can be requested; set to 60 by startCountdown and
     * decremented by BindPhoneHandler.
     */
    int countdownSeconds = 0;

    /**
     * Created during field initialization on the thread that constructs the activity, so the
     * countdown and the callbacks' toast messages run on that thread.
     */
    Handler handler = new BindPhoneHandler(this);

    private View.OnClickListener clickListener = new BindPhoneClickListener(this);

    private TextWatcher textWatcher = new BindPhoneTextWatcher(this);

    private View.OnFocusChangeListener focusListener = new BindPhoneFocusListener(this);

    private TextView.OnEditorActionListener editorListener = new BindPhoneEditorListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fire_cash_bind_phone_activity);

        backBar = (BackBarView) findViewById(R.id.back_bar);
        codeInput = (WithClearEditText) findViewById(R.id.input);
        sendSmsButton = (Button) findViewById(R.id.send_sms);
        nextButton = (Button) findViewById(R.id.btn_next);
        accountInput = (WithClearEditText) findViewById(R.id.input_account);
        confirmInput = (WithClearEditText) findViewById(R.id.input_comfirm);
        nameInput = (WithClearEditText) findViewById(R.id.input_name);
        phoneNoteText = (TextView) findViewById(R.id.note_phone);
        bindNoteText = (TextView) findViewById(R.id.note_bind);

        backBar.setBackClickListener(clickListener);
        sendSmsButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);

        codeInput.addTextChangedListener(textWatcher);
        accountInput.addTextChangedListener(textWatcher);
        confirmInput.addTextChangedListener(textWatcher);
        nameInput.addTextChangedListener(textWatcher);

        // Only the two account fields get the focus listener, since only they are recolored on a
        // mismatch.
        accountInput.setOnFocusChangeListener(focusListener);
        confirmInput.setOnFocusChangeListener(focusListener);

        codeInput.setOnEditorActionListener(editorListener);

        String phone = UserSession.getInstance().getPhone();
        if (phone == null) {
            phone = "";
        }
        StringBuilder sb = new StringBuilder(phone);

        // mask the middle digits of the phone number
        if (sb.length() > 7) {
            // Replaces the characters at indexes 3 to 6, e.g. "12345678901" becomes "123****8901";
            // a number of 7 characters or fewer, including the empty fallback, is shown unmasked.
            sb.replace(3, 7, "****");
        }
        phoneNoteText.setText(getString(R.string.fire_cash_phone_note, sb.toString()));

        if (getIntent().getBooleanExtra(EXTRA_CHANGE_ACCOUNT_FLAG, false)) {
            bindNoteText.setText(getString(R.string.fire_cash_bind_alipay_note));
        } else {
            bindNoteText.setText(getString(R.string.fire_cash_bind_alipay_note_unbind));
        }

        // Restores drafts saved by onPause; an empty saved value leaves the field as it is.
        fillEditText(accountInput, PreferenceHelper.getString("cash.alipay.account", ""));

        fillEditText(confirmInput, PreferenceHelper.getString("cash.alipay.account.confirm", ""));

        fillEditText(nameInput, PreferenceHelper.getString("cash.alipay.name", ""));
        // Runs after the fields are filled so the next button reflects the restored drafts.
        updateSubmitState();
    }

    /**
     * Returns false without touching the field when content is null or empty; otherwise sets the
     * text and moves the cursor to its end.
     */
    private boolean fillEditText(EditText input, String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        input.setText(content);
        input.setSelection(content.length());
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (saveAccountOnPause) {
            PreferenceHelper.putString("cash.alipay.account", readText(accountInput));
            PreferenceHelper.putString("cash.alipay.account.confirm", readText(confirmInput));
            PreferenceHelper.putString("cash.alipay.name", readText(nameInput));
        }
    }

    /**
     * Gives the trimmed text, or "" when the field holds none, so callers can compare with "" and
     * call equals without null checks.
     */
    private String readText(EditText input) {
        if (input.getText() == null) {
            return "";
        }
        return input.getText().toString() == null ? "" : input.getText().toString().trim();
    }

    /**
     * Enables next only when code, account, confirmation and name are all non-blank and both
     * account entries match; e.g. a name of only spaces trims to "" and keeps the button disabled.
     */
    void updateSubmitState() {
        if (!("".equals(readText(codeInput)) ||
                "".equals(readText(accountInput)) ||
                "".equals(readText(confirmInput)) ||
                "".equals(readText(nameInput)) ||
                !accountsMatch())) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * Both account fields stay black while either has focus or the entries match; only with
     * neither focused and a mismatch, e.g. "abc" against "abd", do both turn the warning color.
     */
    void updateWarningColors() {
        boolean matched = true;

        if (accountInput.hasFocus() || confirmInput.hasFocus() ||
                accountsMatch()) {
            matched = true;
        } else {
            matched = false;
        }

        if (matched) {
            accountInput.setTextColor(getResources().getColor(R.color.fire_new_item_black));
            confirmInput.setTextColor(getResources().getColor(R.color.fire_new_item_black));
        } else {
            accountInput.setTextColor(getResources().getColor(R.color.fire_cash_withdraw_warning));
            confirmInput.setTextColor(getResources().getColor(R.color.fire_cash_withdraw_warning));
        }
    }

    /**
     * Compares trimmed text, so two empty fields count as matching.
     */
    private boolean accountsMatch() {
        String acc = readText(accountInput);
        final String confirmedAcc = readText(confirmInput);
        return acc.equals(confirmedAcc);
    }

    /**
     * A mismatch is reported before a missing code, and the request starts only when both checks
     * pass.
     */
    void submit() {
        if (!accountsMatch()) {
            CommonUtils.showShortToastRes(getApplicationContext(), R.string.fire_cash_bind_input_comfirm_check);
            return;
        }

        if (TextUtils.isEmpty(readText(codeInput))) {
            CommonUtils.showShortToastRes(getApplicationContext(), R.string.fire_cash_bind_vaild_code);
            return;
        }

        bindAccount();

    }

    /**
     * The loading dialog is handed to the callback as its listener. A session that is not yet
     * rated binds a new account; otherwise the change request also sends the stored rating. Both
     * success paths end in onBindSuccess.
     */
    private void bindAccount() {
        showLoading("");
        String account = readText(accountInput);
        String checkAccount = readText(confirmInput);
        String name = readText(nameInput);
        String code = readText(codeInput);
        ResponseCallback callback;
        if (!UserSession.getInstance().isRated()) {
            callback = new BindAccountCallback(this, this, loadingDialog, account, name);
            BindAlipayTask task = new BindAlipayTask(callback, account, checkAccount, name, code);
            RequestManager.getInstance().execute(task);
        } else {
            callback = new UpdateAccountCallback(this, this, loadingDialog, account, name);
            ChangeAlipayTask task = new ChangeAlipayTask(callback, account, checkAccount, name, code, UserSession.getInstance().getRating());
            RequestManager.getInstance().execute(task);
        }
    }

    /**
     * Erases the saved drafts and stops onPause from saving them again, then opens the withdraw
     * screen and closes this one.
     */
    void onBindSuccess() {
        saveAccountOnPause = false;
        PreferenceHelper.putString("cash.alipay.account", "");
        PreferenceHelper.putString("cash.alipay.account.confirm", "");
        PreferenceHelper.putString("cash.alipay.name", "");
        startActivity(new Intent(this, CashWithdrawActivity.class));
        finish();
    }

    /**
     * The countdown starts at once, before the code request replies, and its first tick disables
     * the send button; a successful reply only adds a toast.
     */
    void startCountdown() {
        countdownSeconds = 60;
        handler.sendEmptyMessage(MSG_COUNTDOWN);
        SendCodeCallback callback = new SendCodeCallback(this, this);
        SendCodeTask task = new SendCodeTask(callback);
        RequestManager.getInstance().execute(task);
    }

    void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }
}
