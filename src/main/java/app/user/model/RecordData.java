/*
 * Plain holder for one record's count, title, amount and note, alongside the inherited error
 * fields, with no parsing or checks of its own.
 */
package app.user.model;

import result.BaseResponse;

public class RecordData extends BaseResponse {
	private int count;
	private String title;
	/**
	 * The amount is a double, so decimal values are held approximately.
	 */
	private double amount;
	private String note;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
