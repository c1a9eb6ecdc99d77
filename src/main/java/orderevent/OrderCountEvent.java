package orderevent;

import event.BusEvent;

/**
 * Type 10: an order list page has loaded, with the counts the order centre's tabs show.
 */
public class OrderCountEvent extends BusEvent
{
	private boolean payOrder;

	private int orderNum;

	private int extraNum;

	public OrderCountEvent(boolean payOrder, int orderNum, int extraNum)
	{
		super(10);
		this.payOrder = payOrder;
		this.orderNum = orderNum;
		this.extraNum = extraNum;
	}

	/**
	 * True for the customer's orders (the ones to pay), false for the orders received.
	 */
	public boolean isPayOrder()
	{
		return payOrder;
	}

	public int getOrderNum()
	{
		return orderNum;
	}

	public int getExtraNum()
	{
		return extraNum;
	}
}
