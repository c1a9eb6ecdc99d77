/*
 * Shows a paid order that is waiting to be dispatched. initView sets up the panel with a fixed
 * status-2 title, hides the pay button and wires the cancel button. bindOrder fills the panel and
 * a tip counting down from the server time to the start time.
 */
package com.cyneno.fire.order.send;

import android.view.View;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * 等待派单页面
 */
public class OrderWaitConfirmActivity extends BaseOrderDetailActivity {
	private OrderCommonInfoView commonInfoView;
	OrderManagerBean orderBean;

	@Override
	public void bindOrder(OrderManagerBean detail) {
		// The panel gets the detail even when it is null; only the tip needs a non-null order.
		commonInfoView.setDetailBean(detail);
		orderBean = detail;
		if (detail != null) {
			commonInfoView.setStatueTip(getString(R.string.fire_order_wait_confirm_send_left_time, StringUtils.formatLeftTime(
				this, detail.getSysTime(), detail.getStartTime())));
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.fire_order_pay);
		BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setBackClickListener(new WaitConfirmCloseListener(this));
		backBar.setTitle(R.string.fire_invite_order_detail_title);

		commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
		commonInfoView.setCallBtnEnable(false);
		commonInfoView.setIsCosumer(true);

		TextView cancelBtn = (TextView) findViewById(R.id.cancel_btn);
		commonInfoView.setStatueTitle(OrderNavigator.getInstance().getStatusText(this, 2, false));
		findViewById(R.id.pay_btn).setVisibility(View.GONE);
		cancelBtn.setOnClickListener(clickListener);
	}

	/**
	 * Created when the activity is constructed, so it is ready when initView attaches it to the
	 * cancel button.
	 */
	private View.OnClickListener clickListener = new CancelButtonListener(this);

	@Override
	protected boolean isStatusAllowed(int statusId) {
		return statusId == 2;
	}

}
