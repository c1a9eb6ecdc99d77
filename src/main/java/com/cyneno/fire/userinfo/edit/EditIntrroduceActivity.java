/*
 * A screen for editing the user's self-introduction. It starts with the session's tag text, shows
 * a clear button while the field is focused and not empty, and on save sends the trimmed text as
 * "describes" in a ChangeUserInfoRequest while a loading dialog is shown. The listeners created
 * here call back into the package-visible update and save methods.
 */
package com.cyneno.fire.userinfo.edit;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyneno.RequestManager;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.invite.RegexFilterTextWatcher;
import app.user.request2.ChangeUserInfoRequest;
import session.UserSession;

import java.util.HashMap;

public class EditIntrroduceActivity extends BaseFireActivity  {

    private BackBarView backBar;
    EditText editText;
    private ImageView clearButton;

    private View.OnClickListener clearListener = new EditIntroClearListener(this);

    private  TextWatcher textWatcher = new EditIntroTextWatcher(this);
    private View.OnFocusChangeListener focusListener = new EditIntroFocusListener(this);

    /**
     * Holds the trimmed text from the last save, so the save callback can read it after the
     * request returns.
     */
    String introduce;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fire_user_edit_introduce);

        backBar = (BackBarView) findViewById(R.id.back_bar);

        editText = (EditText) findViewById(R.id.edit_input);
        clearButton = (ImageView) findViewById(R.id.btn_clear);

        backBar.setBackClickListener(new EditIntroBackListener(this));
        backBar.setRightClickListener(new EditIntroSaveListener(this));

        // The filtering watcher wraps this screen's own textWatcher, so text changes reach the
        // screen's logic through the filter.
        editText.addTextChangedListener(new RegexFilterTextWatcher(editText, null, 200, textWatcher));
        editText.setOnFocusChangeListener(focusListener);
        clearButton.setOnClickListener(clearListener);

        // The field is filled before the clear button's visibility is first set, so that first
        // state matches the loaded text.
        fillText(UserSession.getInstance().getTag());
        updateClearVisibility();
    }

    private void fillText(String text) {
        editText.setText(text == null ? "" : text);
        editText.setSelection(editText.getText().length());// 光标移动到文字末尾
    }

    /**
     * Both conditions are needed: an unfocused field or an empty one hides the button.
     */
    final void updateClearVisibility() {
        clearButton.setVisibility(
                editText.hasFocus() && editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Saving is enabled only when there is at least one character. Text that is only spaces still
     * enables it and is trimmed to "" in save.
     */
    final void updateRightButton() {
        backBar.setRightBtnEnable(editText.getText().length() > 0);
    }

    final void save() {
        // Leading and trailing spaces are trimmed only in what is sent; the text in the field
        // stays as it is.
        introduce = editText.getText().toString().trim();
        showLoading("");
        HashMap map = new HashMap();
        map.put("describes", introduce);
        ChangeUserInfoRequest request = new ChangeUserInfoRequest(new EditIntroSaveCallback(this, this, loadingDialog), map);
        RequestManager.getInstance().execute(request);
    }
}
