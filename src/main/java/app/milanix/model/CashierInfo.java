/*
 * Holds a cashier's profile sent by the server: name, user id, balance, image URL, status and
 * milanix id, plus the error code and message kept by BaseResponse. CashierInfoParser fills it,
 * and these fields keep Java defaults when the response has a non-zero error code.
 */
package app.milanix.model;

import result.BaseResponse;

public class CashierInfo extends BaseResponse{
	private String name;
	private int userId;
	private float balance;
	private String imageUrl;
	private byte status;
	private int milanixId;
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getUserId() {
		return userId;
	}
	public void setBalance(float balance) {
		this.balance = balance;
	}
	public float getBalance() {
		return balance;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setMilanixId(int milanixId) {
		this.milanixId = milanixId;
	}
	public int getMilanixId() {
		return milanixId;
	}
	public void setStatus(byte status) {
		this.status = status;
	}
	public byte getStatus() {
		return status;
	}
	
}
