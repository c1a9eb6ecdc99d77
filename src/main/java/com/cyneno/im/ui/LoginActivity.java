/*
 * Entry screen. If the SDK already has a prior session, it starts ImMainActivity and finishes.
 * Otherwise the username and password fields feed LoginClickListener.
 */
package com.cyneno.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.cyneno.im.R;

public class LoginActivity extends EaseBaseActivity {
    /**
     * Package-private so LoginClickListener can read the typed values at click time.
     */
    EditText usernameInput;
    EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EMClient.getInstance().isLoggedInBefore()) {
            startActivity(new Intent(this, ImMainActivity.class));
            finish();
        }
        setContentView(R.layout.activity_login);
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        Button loginBtn = findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(new LoginClickListener(this));
    }
}
