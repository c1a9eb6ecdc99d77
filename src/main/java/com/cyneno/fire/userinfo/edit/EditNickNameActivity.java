/*
 * Edits the user's nickname. The box starts with the session nickname, the right bar button is
 * enabled only for non-blank text, and saving sends a ChangeUserInfoRequest with the trimmed name.
 * EditNickNameSaveCallback reads the nickName field once the request succeeds.
 */
package com.cyneno.fire.userinfo.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.WithClearEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

import java.util.HashMap;
import java.util.Map;

import app.user.request2.ChangeUserInfoRequest;
import session.UserSession;

/**
 * 修改昵称
 */
public class EditNickNameActivity extends BaseFireActivity {

    private BackBarView backBar;

    private WithClearEditText nickNameEdit;

    private TextWatcher textWatcher = new EditNickNameTextWatcher(this);

    /**
     * Holds the trimmed value sent in the last request, so the callback stores the same value that
     * was sent.
     */
    String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_user_edit_nickname_activity);
        backBar = (BackBarView) findViewById(R.id.back_bar);

        nickNameEdit = (WithClearEditText) findViewById(R.id.edit_nickname);
        nickNameEdit.addTextChangedListener(textWatcher);

        backBar.setBackClickListener(new EditNickNameBackListener(this));
        backBar.setRightClickListener(new EditNickNameSaveListener(this));

        setNickNameText(UserSession.getInstance().getNickName());
        // Called directly so the initial text sets the button state at startup.
        updateRightButton();
    }

    private void setNickNameText(String nickName) {
        // A null session nickname shows as an empty box, which leaves the save button disabled.
        nickNameEdit.setText(nickName == null ? "" : nickName);
        // Puts the cursor after the last character.
        nickNameEdit.setSelection(nickNameEdit.getText().length());
    }

    final void updateRightButton() {
        // Trimming means whitespace-only text, such as "  ", counts as empty.
        String nickName = nickNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            backBar.setRightBtnEnable(false);
        } else {
            backBar.setRightBtnEnable(true);
        }
    }

    final void submitNickName() {
        // Written to the field before the request is built, so the callback sees this value.
        nickName = nickNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            CommonUtils.showShortToastRes(getApplicationContext(), R.string.fire_my_user_edit_nick_empty);
        } else {
            showLoading("");
            Map<String, String> params = new HashMap<String, String>();
            params.put("nick", nickName);
            // The activity serves as both owner and context, and loadingDialog is handed over as
            // the callback listener.
            ChangeUserInfoRequest request = new ChangeUserInfoRequest(new EditNickNameSaveCallback(this, this, loadingDialog), params);
            RequestManager.getInstance().execute(request);
        }
    }
}
