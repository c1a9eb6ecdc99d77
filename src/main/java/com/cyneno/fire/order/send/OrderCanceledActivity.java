/*
 * Shows a canceled order to the customer. initView builds the back bar and the order info panel,
 * with the title fixed to the text for status 1 and calling turned off. bindOrder later fills the
 * panel from the loaded order and adds a cancel-reason tip.
 */
package com.cyneno.fire.order.send;

import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * 订单已取消详情页
 */
public class OrderCanceledActivity extends BaseOrderDetailActivity {
	private OrderCommonInfoView commonInfoView;

	@Override
	public void initView() {
		setContentView(R.layout.fire_order_end);

		// 返回栏
		BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setTitle(R.string.fire_invite_order_detail_title);
		backBar.setBackClickListener(new OrderCanceledCloseListener(this));

		// 通用订单信息栏
		commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
		commonInfoView.setStatueTitle(OrderNavigator.getInstance().getStatusText(this, 1, false));
		commonInfoView.setCallBtnEnable(false);
		commonInfoView.setIsCosumer(true);
	}

	@Override
	protected boolean isStatusAllowed(int statusId) {
		// Seven status ids are accepted here, yet the title set in initView stays the status-1
		// text whichever of them the bound order has.
		return statusId == 1
				|| statusId == 3
				|| statusId == 4
				|| statusId == 5
				|| statusId == 101
				|| statusId == 7
				|| statusId == 8;
	}

	@Override
	public void bindOrder(OrderManagerBean detail) {
		if (detail != null) {
			commonInfoView.setDetailBean(detail);

			// A resource id of zero or less means there is no reason text, so the tip keeps
			// whatever the layout showed.
			int resid = OrderNavigator.getInstance().getCancelReasonRes(detail, isConsumer);
			if (resid > 0) {
				commonInfoView.setStatueTip(getString(resid));
			}

		}
	}

}
