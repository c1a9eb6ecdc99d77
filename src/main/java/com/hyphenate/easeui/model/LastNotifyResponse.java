/*
 * Holds the parsed list of latest notifications with at most one item per type, because
 * LastSystemNotify equality compares only type. Nulls and later duplicates are dropped.
 */
package com.hyphenate.easeui.model;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class LastNotifyResponse extends BaseResponse {
	private List notifyLastItemList;

	public LastNotifyResponse() {
		notifyLastItemList = new ArrayList(3);
	}

	public List getNotifyLastItemList() {
		return notifyLastItemList;
	}

	public void addFirstNotifyItem(LastSystemNotify item) {
		if(null != item && !notifyLastItemList.contains(item)) {
			notifyLastItemList.add(item);
		}
	}
}
