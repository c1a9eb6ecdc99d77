/*
 * Collects the history orders of one response in insertion order and, through HistoryOrder.equals,
 * keeps at most one entry per order id.
 */
package app.milanix.model;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class HistoryOrderList extends BaseResponse{
	private List orders = new ArrayList();
	public List getOrders() {
		return orders;
	}
	public void addOrder(HistoryOrder order) {
		//忽略空订单和重复的订单
		if(order != null && !orders.contains(order))
			this.orders.add(order);
	}
	



}
