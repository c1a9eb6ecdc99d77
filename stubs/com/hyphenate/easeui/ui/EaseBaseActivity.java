// Stand-in for EaseUI's base activity, written from the app's calls: a support FragmentActivity that tells
// EaseUI while it is in the foreground.
package com.hyphenate.easeui.ui;

import android.support.v4.app.FragmentActivity;

import com.hyphenate.easeui.controller.EaseUI;

public class EaseBaseActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        EaseUI.getInstance().onActivityForeground(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EaseUI.getInstance().onActivityForeground(false);
    }
}
