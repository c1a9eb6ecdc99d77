/*
 * Toggles an hour cell between not selected and selected when tapped, then notifies the grid's
 * handler so the activity can refresh its top-right button; taps are ignored while the grid is
 * disabled.
 */
package com.cyneno.fire.invite.time;

import android.view.View;

class TimeItemClickListener implements View.OnClickListener {
    final TimeSelectGrid grid;
    TimeItemClickListener(TimeSelectGrid timeSelectGrid) {
        grid = timeSelectGrid;
    }

    @Override
    public void onClick(View v) {
        if (!grid.enabled) {
            return;
        }
        TimeSelectItem item = (TimeSelectItem) v;
        TimeSlotBean timeSetBean = item.getTimeSetBean();

        // Blocked hours never change; any state other than none is cleared back to none.
        if (timeSetBean.getState() != TimeSlotBean.STATE_BLOCKED) {
            if (timeSetBean.getState() == TimeSlotBean.STATE_NONE) {
                timeSetBean.setState(TimeSlotBean.STATE_SELECTED);
            } else {
                timeSetBean.setState(TimeSlotBean.STATE_NONE);
            }
            item.refreshState();

            // 设置右上角可点击
            if (grid.handler != null) {
                grid.handler.sendEmptyMessage(1);
            }
        }
    }
}
