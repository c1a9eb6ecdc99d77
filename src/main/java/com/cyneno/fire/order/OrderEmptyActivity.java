/*
 * Viewless detail screen: bindOrder forwards the order and the consumer flag to
 * OrderNavigator.openOrderDetail and then finishes, and every status is allowed.
 */
package com.cyneno.fire.order;

import com.cyneno.fire.order.module.OrderManagerBean;

public class OrderEmptyActivity extends BaseOrderDetailActivity{


	@Override
	public void initView() {
		
	}

	@Override
	public void bindOrder(OrderManagerBean order) {
		OrderNavigator.getInstance().openOrderDetail(this, order, isConsumer);
		finish();
	}

	@Override
	protected boolean isStatusAllowed(int checkStatue) {
		return true;
	}

}
