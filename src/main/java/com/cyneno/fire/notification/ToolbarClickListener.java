/*
 * Handles the back bar's buttons by view id: the back button closes the screen and the right-hand
 * text sends the mark-all-read request; other ids are ignored.
 */
package com.cyneno.fire.notification;

import android.view.View;

import com.cyneno.fire.R;

class ToolbarClickListener implements View.OnClickListener{

    final NotificationListActivity activity;

    ToolbarClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                activity.finishActivity();
                break;
            case R.id.right_text:
                activity.markAllRead();
                break;
        }
    }
}
