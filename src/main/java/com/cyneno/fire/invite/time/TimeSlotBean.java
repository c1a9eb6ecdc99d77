/*
 * State of one hour cell: its hour of the day and whether it is free (none), unavailable (blocked)
 * or chosen (selected).
 */
package com.cyneno.fire.invite.time;

public class TimeSlotBean {
    public static final int STATE_NONE = 0;
    public static final int STATE_BLOCKED = 1;
    public static final int STATE_SELECTED = 2;
    
    // 时间段 6:00 - 6:59
    private byte hour;
    private int state = STATE_NONE;
	public int getState() {
	    return state;
	}
	public void setState(int state) {
	    this.state = state;
	}
	public byte getHour() {
	    return hour;
	}
	public void setHour(byte hour) {
	    this.hour = hour;
	}
	
}
