/*
 * Carries one order's details from the detail response: id, user id, nick, milanix id, time
 * length, charge, type and product list, with BaseResponse's error code and message.
 * OrderInfoParser sets these fields only when the error code is 0; otherwise they keep Java
 * defaults and products stays null.
 */
package app.milanix.model;

import java.util.List;

import result.BaseResponse;

/**
 * 订单详情
 */
public class OrderInfo extends BaseResponse{
	private int timeLengths;
	public void setTimeLengths(int timeLengths) {
		this.timeLengths = timeLengths;
	}
	public int getTimeLengths() {
		return timeLengths;
	}
	private String orderInfoId;
	private int userId;
	private String nick;
	/**
	 * Replaced whole by setProducts; when OrderInfoParser sets it, it is a new list, possibly
	 * empty.
	 */
	private List products;
	private int milanixId;
	private float milanixCharge;
	private int type;
	public String getOrderInfoId() {
		return orderInfoId;
	}
	public void setOrderInfoId(String orderInfoId) {
		this.orderInfoId = orderInfoId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getNick() {
		return nick;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public int getMilanixId() {
		return milanixId;
	}
	public void setMilanixId(int milanixId) {
		this.milanixId = milanixId;
	}
	public List getProducts() {
		return products;
	}
	public void setProducts(List products) {
		this.products = products;
	}
	public void setMilanixCharge(float milanixCharge) {
		this.milanixCharge = milanixCharge;
	}
	public float getMilanixCharge() {
		return milanixCharge;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}
}
