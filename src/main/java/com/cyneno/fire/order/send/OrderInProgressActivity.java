/*
 * Shows a paid order that is waiting for its service to start. initView builds the panel with a
 * fixed status-6 title, a QR code of the order id and a charge-back button. bindOrder fills the
 * panel, the formatted order id and a tip about the time left. onDetailVisible may show the
 * pre-service guide, and it reads the orderBean that bindOrder stored.
 */
package com.cyneno.fire.order.send;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.zxing.QrCodeUtils;

import guide.OrderInviteDialog;

public class OrderInProgressActivity extends BaseOrderDetailActivity {
	private OrderCommonInfoView commonInfoView;
	private TextView orderIdView;
	OrderManagerBean orderBean;
	private OrderInviteDialog guideDialog;

	@Override
	public void bindOrder(OrderManagerBean detail) {
		commonInfoView.setDetailBean(detail);
		orderBean = detail;
		orderIdView.setText(StringUtils.formatOrderId(detail.getOrderInfoId()));

		if (detail != null) {
			// left is the start time minus the server time. A start of 10:00 with a server time of
			// 09:30 gives 30 minutes, so the countdown tip shows; a start already passed gives a
			// negative value and the overdue tip. Exactly zero still counts as time left.
			long left = detail.getStartTime() - detail.getSysTime();
			if (left >= 0) {
				commonInfoView.setStatueTip(getString(R.string.fire_order_wait_server_left_time, StringUtils.formatLeftTime(
						this, detail.getSysTime(), detail.getStartTime())));
			} else {
				commonInfoView.setStatueTip(getString(R.string.fire_order_wait_server_out_time));
			}
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.fire_order_pay);
		BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setBackClickListener(new InProgressCloseListener(this));
		backBar.setTitle(R.string.fire_invite_order_detail_title);

		commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
		commonInfoView.setIsCosumer(true);
		commonInfoView.setStatueTitle(OrderNavigator.getInstance().getStatusText(this, 6, false));
		commonInfoView.setGuidBtnCaption(R.string.fire_order_guild_start);

		findViewById(R.id.qr_code_layout).setVisibility(View.VISIBLE);
		orderIdView = (TextView) findViewById(R.id.orderid_view);

		// 二维码
		ImageView qrCode = (ImageView) findViewById(R.id.qr_code);
		// The bitmap encodes the inherited orderId as a 150 dp square, converted to pixels for
		// this screen.
		qrCode.setImageBitmap(QrCodeUtils.createQrBitmap(orderId,
				CommonUtils.dipToPx(this, 150.0F), CommonUtils.dipToPx(this, 150.0F)));

		TextView cancelBtn = (TextView) findViewById(R.id.cancel_btn);
		TextView payBtn = (TextView) findViewById(R.id.pay_btn);
		payBtn.setVisibility(View.GONE);
		cancelBtn.setOnClickListener(cancelClickListener);
		cancelBtn.setText(R.string.fire_order_btn_charge_back);
	}

	/**
	 * Set when the activity is constructed, so it is ready when initView attaches it, even though
	 * it is declared below initView.
	 */
	private View.OnClickListener cancelClickListener = new InProgressCancelListener(this);

	@Override
	protected boolean isStatusAllowed(int statusId) {
		return statusId == 6;
	}

	@Override
	protected void onDetailVisible(boolean data) {
		// 开始服务前
		if (PreferenceHelper.getBoolean("order.guide.customer.pre.service", true) && !data) {
			return;
		}

		PreferenceHelper.putBoolean("order.guide.customer.pre.service", true);
		if (guideDialog == null) {
			guideDialog = new OrderInviteDialog(this);
		}
		guideDialog.setGuideType(4, orderBean.getInviteTypeId());
		if (!guideDialog.isShowing()) {
			guideDialog.show();
		}
	}
}
