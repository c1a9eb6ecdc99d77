/*
 * Holds a user's Alipay binding, as filled by AlipayInfoResponse, plus the inherited error fields.
 */
package app.user.model;

import result.BaseResponse;

public class AlipayInfoData extends BaseResponse {
	private int id;
	private int userId;
	private String account;
	private String realName;

	/**
	 * AlipayInfoResponse sets this from whether the reply carried a module object. When it is
	 * false there, id and userId stay 0 and account and realName stay null.
	 */
	private boolean bound;

	public boolean isBound() {
		return bound;
	}

	public void setBound(boolean bound) {
		this.bound = bound;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
