/*
 * Cell for one hour slot. setData shows the slot's hour range and AM/PM label, and refreshState
 * colours the cell from the slot's state. Blocked slots show a forbid icon, selected slots get the
 * selected background with white text, and any other state uses a white background. A pre-draw
 * listener is registered before the layout is inflated.
 */
package com.cyneno.fire.invite.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;

public class TimeSelectItem extends LinearLayout {
    private TextView timeText;
    private TextView spaceText;
    private ImageView forbidIcon;
    private LinearLayout container;

    /**
     * Set by setData. refreshState reads it, so setData has to run before refreshState is called
     * on its own.
     */
    private TimeSlotBean timeSetBean;

    public TimeSelectItem(Context context) {
        super(context);
        initViews();
    }

    public TimeSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimeSelectItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        this.getViewTreeObserver().addOnPreDrawListener(new TimeItemPreDrawListener(this));

        // Inflating into this with attachToRoot set to true makes rootView this layout itself.
        View rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.fire_time_set_item, this, true);

        container = (LinearLayout) rootView.findViewById(R.id.set_time_layout);
        timeText = (TextView) rootView.findViewById(R.id.set_time);
        spaceText = (TextView) rootView.findViewById(R.id.set_time_space);
        forbidIcon = (ImageView) rootView.findViewById(R.id.set_time_forbid);
    }

    public void setData(TimeSlotBean bean) {
        timeSetBean = bean;

        timeText.setText(formatTime(bean.getHour()));
        spaceText.setText(formatSpace(bean.getHour()));

        refreshState();
    }

    private String formatTime(int hour) {
        // Hours above 12 are shifted down by 12 before formatting, and the end hour is the start
        // plus one, wrapping after 12.
        if (hour > 12) hour = hour - 12;
        // E.g. hour 9 gives 9 and 10, hour 15 becomes 3 and 4, hour 12 stays 12 with an end of 1,
        // and hour 0 gives 0 and 1.
        return getContext().getString(R.string.fire_time_set_time, hour, hour % 12 + 1);
    }

    //在12时间以内的为AM，以上的为PM
    private String formatSpace(int hour) {
        // Hour 12 already counts as PM here, e.g. 11 gives AM and 12 gives PM.
        if (hour > 11) {
            return getContext().getString(R.string.fire_time_set_timespace_pm);
        } else {
            return getContext().getString(R.string.fire_time_set_timespace_am);
        }
    }

    public TimeSlotBean getTimeSetBean() {
        return timeSetBean;
    }

    public void refreshState() {
        // Any state other than blocked or selected, including unknown values, gets the default
        // look.
        switch (timeSetBean.getState()) {
            case TimeSlotBean.STATE_BLOCKED:
                forbidIcon.setVisibility(View.VISIBLE);
                spaceText.setTextColor(this.getContext().getResources().getColor(R.color.fire_user_info_detail_color));
                timeText.setTextColor(this.getContext().getResources().getColor(R.color.fire_user_info_detail_color));
                container.setBackgroundColor(this.getContext().getResources().getColor(R.color.white));
                break;
            case TimeSlotBean.STATE_SELECTED:
                forbidIcon.setVisibility(View.GONE);
                spaceText.setTextColor(this.getContext().getResources().getColor(R.color.white));
                timeText.setTextColor(this.getContext().getResources().getColor(R.color.white));
                container.setBackgroundColor(this.getContext().getResources().getColor(R.color.fire_edit_flag_selected_bg));
                break;
            default:
                forbidIcon.setVisibility(View.GONE);
                spaceText.setTextColor(this.getContext().getResources().getColor(R.color.fire_user_info_detail_color));
                timeText.setTextColor(this.getContext().getResources().getColor(R.color.fire_time_set_text));
                container.setBackgroundColor(this.getContext().getResources().getColor(R.color.white));
                break;
        }
    }
}
