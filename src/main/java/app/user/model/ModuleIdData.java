/*
 * Filled by IntResponse; the value stays 0 when the response reports an error.
 */
package app.user.model;

import result.BaseResponse;

/**
 * 响应中的module是一个数值
 */
public class ModuleIdData extends BaseResponse {
	private int value;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
