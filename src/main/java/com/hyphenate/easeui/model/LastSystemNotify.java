/*
 * Plain model of one notification category: its unread count, the time and text of its latest
 * item, and its type.
 */
package com.hyphenate.easeui.model;

public class LastSystemNotify {
	
	public static final int TYPE_NOTYFIY_SYSTEM = 0;
	public static final int TYPE_NOTYFIY_ORDER = 1;
	public static final int TYPE_NOTYFIY_ACTOR = 3;


	private int unReadedCount;
	private long lastTime;
	private String lastNotify;
	private int type;
	
	
	public int getUnReadedCount() {
		return unReadedCount;
	}
	public void setUnReadedCount(int unReadedCount) {
		this.unReadedCount = unReadedCount;
	}
	public long getLastTime() {
		return lastTime;
	}
	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}
	public String getLastNotify() {
		return lastNotify;
	}
	public void setLastNotify(String lastNotify) {
		this.lastNotify = lastNotify;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * Equality and hash use only type, so two items of the same type are equal whatever their
	 * counts or texts. LastNotifyResponse relies on this to drop duplicates.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LastSystemNotify notify = (LastSystemNotify) o;

		return type == notify.type;
	}

	@Override
	public int hashCode() {
		return type;
	}
}
