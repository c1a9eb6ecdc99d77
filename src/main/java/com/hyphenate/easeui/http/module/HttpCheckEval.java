/*
 * Response model that adds an isEval flag to BaseResponse's error code and message.
 */
package com.hyphenate.easeui.http.module;

import result.BaseResponse;

public class HttpCheckEval extends BaseResponse {
	private boolean isEval;

	public boolean isEval() {
		return isEval;
	}

	public void setEval(boolean isEval) {
		this.isEval = isEval;
	}
}
