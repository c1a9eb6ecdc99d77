package com.hyphenate.easeui.model;

import result.BaseResponse;

/**
 * Number of unread notices, read from the "module" of the note message count reply.
 */
public class HttpGetNoteMsgCount extends BaseResponse {
	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
