/*
 * Tabbed home screen. Three buttons map to indices 0 to 2 in tabButtons and fragments.
 * onTabClicked hides the previous fragment, adds the chosen one to the container on first use,
 * shows it, and moves the selected state between buttons. Only the conversation list is added in
 * onCreate, and onResume replays the stored login.
 */
package com.cyneno.im.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.cyneno.im.IMContext;
import com.cyneno.im.R;

public class ImMainActivity extends EaseBaseActivity {

    //用户消息列表
    private EaseConversationListFragment conversationListFragment;
    private TextView unreadMsgNumber;

    private Button[] tabButtons;
    private Fragment[] fragments;
    /**
     * Both start at 0, matching the conversation tab marked selected in onCreate.
     */
    private int previousTab;
    private int selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        unreadMsgNumber = findViewById(R.id.unread_msg_number);

        tabButtons = new Button[3];
        tabButtons[0] = findViewById(R.id.btn_conversation);
        tabButtons[1] = findViewById(R.id.btn_address_list);
        tabButtons[2] = findViewById(R.id.btn_setting);
        // 当前默认选项卡
        tabButtons[0].setSelected(true);


        conversationListFragment = new EaseConversationListFragment();
        conversationListFragment.setConversationListItemClickListener(new ConversationClickListener(this));

        // Tab indices also index this array, so each selectable tab needs an entry here.
        // The contacts tab (1) has none and takes no clicks.
        fragments = new Fragment[]{conversationListFragment, null, new SettingsFragment()};

        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, conversationListFragment).show(conversationListFragment).commit();

    }

    @Override
    protected void onResume() {
        IMContext.ensureLoggedIn(this);
        super.onResume();
    }

    public void onTabClicked(View view) {
        if (view.getId() == R.id.btn_conversation) {
            selectedTab = 0;
        } else if (view.getId() == R.id.btn_address_list) {
            selectedTab = 1;
        } else if (view.getId() == R.id.btn_setting) {
            selectedTab = 2;
        }
        // Re-clicking the current tab skips the transaction but still reapplies the button
        // selection below.
        if (previousTab != selectedTab) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[previousTab]);
            // Example: the first tap on settings moves from 0 to 2, hides the conversation list,
            // and adds SettingsFragment; later taps between them only hide and show.
            if (!fragments[selectedTab].isAdded()) {
                trx.add(R.id.fragment_container, fragments[selectedTab]);
            }
            trx.show(fragments[selectedTab]).commit();
        }
        tabButtons[previousTab].setSelected(false);
        tabButtons[selectedTab].setSelected(true);
        // Stored after the switch so the next click knows which fragment and button to deselect.
        previousTab = selectedTab;
    }

}
