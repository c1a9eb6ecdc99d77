/*
 * Serializable record of the hour slots chosen on one weekday, plus a date stored as a long.
 * Equality and hash code use only the weekday, so two items for the same week are equal whatever
 * their slots or dates. A hash set therefore keeps one item per weekday.
 */
package com.cyneno.fire.invite.time;

import java.io.Serializable;

/**
 * time scope item.
 */
public class TimePanelItem implements Serializable{
    private byte week;

    private byte[] timeSlots;

    private long dateTime;

    public TimePanelItem(byte week) {
        this.week = week;
    }

    public short getWeek() {
        return week;
    }

    public void setTimeSlots(byte[] timeSlots) {
        this.timeSlots = timeSlots;
    }

    public byte[] getTimeSlots() {
        return timeSlots;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public long getDateTime() {
        return dateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimePanelItem that = (TimePanelItem) o;

        if (week != that.week) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return week;
    }
}
