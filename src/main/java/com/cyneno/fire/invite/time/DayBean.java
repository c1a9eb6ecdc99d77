/*
 * Model for one day in the time picker: its weekday, an optional date, its time slots, and whether
 * the user has the day open. getState puts a selected day first, then a day holding any slot in
 * the slot's selected state. isLocked returns the cached flag without recomputing it.
 */
package com.cyneno.fire.invite.time;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayBean {
    private byte week;
    private Date date;									//具体日期
    /**
     * Raw list of TimeSlotBean entries. getTimeSetBeans returns this same list, so callers can
     * change its contents.
     */
    private List timeSetBeans = new ArrayList();				//各个时间段
    private boolean selected = false;			//用户是否选择了该日期
    private boolean hasLocked = false;
    public static final int STATE_NONE = 0;
    public static final int STATE_PARTIAL = 1;
    public static final int STATE_SELECTED = 2;

    public byte getWeek() {
        return week;
    }

    public void setWeek(byte week) {
        this.week = week;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<TimeSlotBean> getTimeSetBeans() {
        return timeSetBeans;
    }

    public void addTimeSetBean(TimeSlotBean bean) {
        timeSetBeans.add(bean);
    }

    public int getState() {
        // A selected day returns before refreshLocked runs. This is why updateRightButton in
        // TimeSelectActivity refreshes selected days itself.
        if (selected) return STATE_SELECTED;

        refreshLocked();

        return hasLocked ? STATE_PARTIAL : STATE_NONE;
    }

    public void refreshLocked() {
        hasLocked = false;

        for (TimeSlotBean slot : (List<TimeSlotBean>) timeSetBeans) {
            // slot state 2: set by the user
            if (slot.getState() == TimeSlotBean.STATE_SELECTED) {
                hasLocked = true;
                break;
            }
        }
    }

    public boolean isLocked() {
        return hasLocked;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
