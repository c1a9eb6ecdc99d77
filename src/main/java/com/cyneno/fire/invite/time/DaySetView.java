/*
 * Cell for one day in the picker's top row. It shows the weekday name and, unless the screen is in
 * TYPE_DEFAULT, the date, then colours itself from the day's state. It keeps the DayBean it was
 * built with, so the activity can change that bean and call refreshColors to repaint. A pre-draw
 * listener added in the constructor makes the cell square once its width is known.
 */
package com.cyneno.fire.invite.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DaySetView extends LinearLayout {
    private TextView weekView;
    private TextView dateView;
    private LinearLayout dayLayout;
    private DayBean dayBean;

    /**
     * Month and day without zero padding, e.g. June 5 formats as 6-5.
     */
    private final String datePattern = "M-d";

    private SimpleDateFormat dateFormat;

    public DaySetView(Context context, int type, DayBean _dayBean) {
        super(context);

        getViewTreeObserver().addOnPreDrawListener(new DaySetPreDrawListener(this));

        init(type, _dayBean);
    }

    private void init(int type, DayBean _dayBean) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fire_time_set_day_view, this, true);
        weekView = (TextView) rootView.findViewById(R.id.week);
        dateView = (TextView) rootView.findViewById(R.id.date);
        dayLayout = (LinearLayout) rootView.findViewById(R.id.day_layout);

        // Only TYPE_DEFAULT hides the date; TYPE_SET, TYPE_EDIT and TYPE_VIEW all show it.
        if (type == TimeSelectActivity.TYPE_DEFAULT) {
            dateView.setVisibility(View.GONE);
        } else {
            dateView.setVisibility(View.VISIBLE);
        }

        setData(_dayBean);
    }

    private void setData(DayBean _dayBean) {
        dayBean = _dayBean;

        weekView.setText(weekName(dayBean.getWeek()));

        // Relies on init having set the visibility first. A null date leaves the layout's own text
        // in place.
        if (dateView.getVisibility() == View.VISIBLE && dayBean.getDate() != null) {
            dateView.setText(formatDate(dayBean.getDate()));
        }

        refreshColors();
    }

    private String weekName(int week) {
        // Looks up the weekday string by name at run time, e.g. week 3 finds fire_time_set_week_3.
        // If no such string exists the id is 0, and getString then throws.
        int id = getContext().getResources().getIdentifier("fire_time_set_week_" + week, "string", getContext().getPackageName());
        return getContext().getString(id);
    }

    private String formatDate(Date date) {
        // Created on first use and reused afterwards; it formats with the default locale.
        if (dateFormat == null) dateFormat = new SimpleDateFormat(datePattern);
        return dateFormat.format(date);
    }

    public DayBean getDayBean() {
        return dayBean;
    }

    /**
     * Partial days use the day background with text in the selected-flag colour. Selected days use
     * that colour as the background, with white text. All other states use the day background with
     * black text. The date label is recoloured only while it is visible.
     */
    public void refreshColors() {
        switch (dayBean.getState()) {
            case DayBean.STATE_PARTIAL:
                dayLayout.setBackgroundColor(this.getResources().getColor(R.color.fire_time_set_day_bg));
                weekView.setTextColor(this.getResources().getColor(R.color.fire_edit_flag_selected_bg));
                if (dateView.getVisibility() == View.VISIBLE) {
                    dateView.setTextColor(this.getResources().getColor(R.color.fire_edit_flag_selected_bg));
                }
                break;
            case DayBean.STATE_SELECTED:
                dayLayout.setBackgroundColor(this.getResources().getColor(R.color.fire_edit_flag_selected_bg));
                weekView.setTextColor(this.getResources().getColor(R.color.white));
                if (dateView.getVisibility() == View.VISIBLE) {
                    dateView.setTextColor(this.getResources().getColor(R.color.white));
                }
                break;
            default:
                dayLayout.setBackgroundColor(this.getResources().getColor(R.color.fire_time_set_day_bg));
                weekView.setTextColor(this.getResources().getColor(R.color.fire_edit_text_black));
                if (dateView.getVisibility() == View.VISIBLE) {
                    dateView.setTextColor(this.getResources().getColor(R.color.fire_edit_text_black));
                }
                break;
        }
        // postInvalidate queues a redraw and can be called from any thread.
        this.postInvalidate();
    }
}
