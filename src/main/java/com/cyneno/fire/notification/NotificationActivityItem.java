/*
 * List row used for activity-type notifications: it keeps the base row layout with the activity
 * title, but limits the content text to one line and fixes the row height.
 */
package com.cyneno.fire.notification;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

public class NotificationActivityItem extends NotificationItem {

    public NotificationActivityItem(Context context) {
        super(context, context.getString(R.string.fire_notification_title_activity));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Long content is cut to a single line ending in an ellipsis.
        contentView.setSingleLine();
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        // The height is 64dp, converted to pixels for the current screen density.
        LinearLayout.LayoutParams rootParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                CommonUtils.dipToPx(getContext(), 64f));
        rootView.setLayoutParams(rootParam);
    }
}
