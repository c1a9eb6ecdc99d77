/*
 * One entry of a history order list: order id, consumer and nick names, charge, time length, type,
 * service start time and the products bought. HistoryOrdersParser fills each entry and appends
 * BuyingPackage items through addProduct. Equality and hashing depend only on the order id, which
 * is how HistoryOrderList drops repeats.
 */
package app.milanix.model;

import com.cyneno.fire.netpackage.module.BuyingPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单，按订单 id 判断是否相同
 */
public class HistoryOrder {
	private long serviceStartTime;
	private String consumerNick;
	private String orderInfoId;//订单 id
	private float milanixCharge;
	private int timeLengths;
	public void setServiceStartTime(long serviceStartTime) {
		this.serviceStartTime = serviceStartTime;
	}
	public long getServiceStartTime() {
		return serviceStartTime;
	}
	private String nick;
	private int type;
	public void setTimeLengths(int timeLengths) {
		this.timeLengths = timeLengths;
	}
	public int getTimeLengths() {
		return timeLengths;
	}
	/**
	 * Raw list that addProduct fills with BuyingPackage items; getProducts returns this same list,
	 * so callers that change it change the order.
	 */
	private List products = new ArrayList();
	public String getOrderInfoId() {
		return orderInfoId;
	}
	public void setOrderInfoId(String orderInfoId) {
		this.orderInfoId = orderInfoId;
	}
	public void setConsumerNick(String consumerNick) {
		this.consumerNick = consumerNick;
	}
	public String getConsumerNick() {
		return consumerNick;
	}
	public List getProducts() {
		return products;
	}
	public void addProduct(BuyingPackage product) {
		products.add(product);
	}
	public void setMilanixCharge(float milanixCharge) {
		this.milanixCharge = milanixCharge;
	}
	public float getMilanixCharge() {
		return milanixCharge;
	}
	/**
	 * Two orders with the same orderInfoId are equal even if charge, nick or products differ, so
	 * in HistoryOrderList the one added first is kept.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(o == null || getClass() != o.getClass())
			return false;

		HistoryOrder historyOrder = (HistoryOrder) o;

		if(!orderInfoId.equals(historyOrder.orderInfoId))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return orderInfoId.hashCode();
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public String getNick() {
		return nick;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}
}
