/*
 * Applies milanix info and logout results to MilanixMainActivity's views, reading the info
 * straight from the activity's package-visible fields rather than from the message. Message 1
 * follows MainInfoCallback storing milanixInfo, and message 2 follows the activity's logout bus
 * events.
 */
package com.cyneno.fire.milanix;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.flags.GameFlagCache;
import image.ImageLoader;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.MainActivity;

/**
 * Runs on the looper given by the activity. Message 1 redraws the milanix info; message 2 handles a
 * logout result carried in arg1.
 */
class MainHandler extends Handler {
    final MilanixMainActivity activity;

    MainHandler(MilanixMainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A null milanixInfo skips the redraw and leaves the previous views in place.
                if (activity.milanixInfo != null) {
                    activity.name.setText(activity.milanixInfo.getName());
                    activity.backBar.setTitle(activity.milanixInfo.getName());
                    // For example, user id 42 is shown as "ID:42".
                    activity.milanixIdText.setText("ID:" + String.valueOf(activity.milanixInfo.getUserId()));
                    if (!StringUtils.isEmpty(activity.milanixInfo.getImageUrl())) {
                        // The head suffix from GameFlagCache is appended to the image URL; an
                        // empty URL leaves the current photo in place.
                        ImageLoader.getInstance().displayImage(activity.milanixInfo.getImageUrl() + GameFlagCache.getInstance().getHeadSuffix(),
                                activity.photo);
                    }

                    activity.moneyItem.setNextLabel(StringUtils.formatMoney(activity.milanixInfo.getBalance()));
                    // Status 2 shows the check-failed icon and text and status 0 the in-progress
                    // ones, both inside the not-passed view; any other value, including 1, shows
                    // only the passed view and leaves the status icon and text as they were.
                    if (activity.milanixInfo.getStatus() == 2) {
                        activity.checkNotPassView.setVisibility(View.VISIBLE);
                        activity.checkPassView.setVisibility(View.GONE);
                        activity.statusIcon.setImageResource(R.mipmap.fire_milanix_check_fail);
                        activity.statusMsg.setText(R.string.fire_milanix_check_fail);
                    } else if(activity.milanixInfo.getStatus() == 0) {
                        activity.checkNotPassView.setVisibility(View.VISIBLE);
                        activity.checkPassView.setVisibility(View.GONE);
                        activity.statusIcon.setImageResource(R.mipmap.fire_milanix_check_in_progress);
                        activity.statusMsg.setText(R.string.fire_milanix_check_in_progress);
                    } else{
                        activity.checkNotPassView.setVisibility(View.GONE);
                        activity.checkPassView.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 2:
                // dismiss the loading view; on a successful logout go back to MainActivity
                activity.dismissLoading();
                // arg1 is 1 for bus event type 6 and 0 for type 7, as sent by
                // MilanixMainActivity.onEvent.
                if (msg.arg1 == 1) {
                    Intent i = new Intent(activity, MainActivity.class);
                    // CLEAR_TOP closes any activities above an existing MainActivity in the task,
                    // so it is brought back instead of being stacked; this screen then finishes.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(i);
                    activity.finish();
                } else
                    CommonUtils.showShortToastRes(activity, R.string.fire_setting_logout_failed);
                break;
        }
    }
}
