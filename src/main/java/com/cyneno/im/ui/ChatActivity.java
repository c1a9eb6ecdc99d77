/*
 * Hosts one EaseChatFragment for the user ID passed as the userId extra and publishes itself in
 * the static instance while alive. onCreate builds the fragment from the intent extras and, above
 * API level 18, attaches ContentResizer. onResume replays the stored login first. Back presses go
 * to the fragment.
 */
package com.cyneno.im.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.hyphenate.easeui.IMViewEventManager;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.cyneno.im.ContentResizer;
import com.cyneno.im.IMContext;
import com.cyneno.im.R;

public class ChatActivity extends EaseBaseActivity {
    /**
     * 当前打开的聊天页面
     */
    public static ChatActivity instance;

    /**
     * 聊天对象的用户ID
     */
    String userId;

    private EaseChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        instance = this;
        findViewById(R.id.container).getRootView().setBackgroundColor(getResources().getColor(R.color.white));

        //聊天人或群id
        userId = getIntent().getExtras().getString("userId");

        chatFragment = new EaseChatFragment();
        //set arguments
        chatFragment.setChattoUser(userId);
        chatFragment.setArguments(getIntent().getExtras());
        chatFragment.setChatFragmentListener(IMViewEventManager.getInstance());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

        if (Build.VERSION.SDK_INT > 18) {
            ContentResizer.assist(ChatActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears instance only if it still points here, since a newer ChatActivity may already
        // have replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onResume() {
        IMContext.ensureLoggedIn(this);
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String newUserId = intent.getStringExtra("userId");
        // For the same partner, the intent is passed on and this page is kept; a different partner
        // gets a fresh page built from the new extras.
        if (userId.equals(newUserId)) {
            super.onNewIntent(intent);
        } else {
            // 聊天对象不同时重新打开页面
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        //返回键交给聊天页处理
        chatFragment.onBackPressed();
    }

    // Not named getUserId(): Context already has a hidden int getUserId() in the android-all class path.
    public String getChatUserId() {
        return userId;
    }
}
