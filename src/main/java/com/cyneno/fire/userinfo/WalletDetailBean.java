/*
 * Plain data holder for one wallet record: whether it is income, its amount, its time and a
 * numeric type code, each with a getter and a setter.
 */
package com.cyneno.fire.userinfo;

import java.util.Date;

public class WalletDetailBean {
	private boolean income;

	public boolean getIncome() {
		return income;
	}

	public void setIncome(boolean income) {
		this.income = income;
	}

	private float amount;

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	private Date time;

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
