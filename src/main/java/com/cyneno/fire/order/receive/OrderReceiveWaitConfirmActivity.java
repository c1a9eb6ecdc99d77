/*
 * Receiver's order detail screen for status 2, offering refuse and sure actions. Both bottom
 * buttons and the confirm dialog's sure button share one WaitConfirmClickListener. Cancel leads to
 * onRefuse, which asks for confirmation before RefuseListener cancels the order. Pay opens
 * OrderSureDialog, whose sure button calls onSureOrder to run OrderNavigator.finishOrder with
 * ConfirmCallback.
 */
package com.cyneno.fire.order.receive;

import android.view.View;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.manage.OrderSureDialog;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

import util.CityRefresher;

public class OrderReceiveWaitConfirmActivity extends BaseOrderDetailActivity {
    private OrderCommonInfoView commonInfoView;
    OrderManagerBean orderBean;
    /**
     * Created lazily by WaitConfirmClickListener on the first pay-button click and reused
     * afterwards.
     */
    OrderSureDialog payDialog;
    /**
     * Package-visible because the lazily built OrderSureDialog is given this same listener as its
     * confirm listener.
     */
    View.OnClickListener clickListener = new WaitConfirmClickListener(this);

    @Override
    public void bindOrder(OrderManagerBean bean) {
        commonInfoView.setDetailBean(bean);
        orderBean = bean;
        if (null != bean) {
            // The left-time tip is always formatted from sys time to start time, with no separate
            // overdue text.
            commonInfoView.setStatueTip(getString(
                    R.string.fire_order_wait_confirm_receiver_left_time,
                    StringUtils.formatLeftTime(this, bean.getSysTime(),
                            bean.getStartTime())));
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_pay);
        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setBackClickListener(new WaitConfirmBackListener(this));
        backBar.setTitle(R.string.fire_invite_order_detail_title);
        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setCallBtnEnable(true);
        commonInfoView.setIsCosumer(false);
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getReceiverTabTitle(
                this, 2, false));

        TextView cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        cancelBtn.setText(R.string.fire_order_btn_refuse);
        TextView payBtn = (TextView) findViewById(R.id.pay_btn);
        payBtn.setText(R.string.fire_order_btn_sure);
        cancelBtn.setOnClickListener(clickListener);
        payBtn.setOnClickListener(clickListener);

    }

    @Override
    protected boolean isStatusAllowed(int status) {
        return status == 2;
    }

    final void onSureOrder() {
        // Both actions do nothing until bindOrder has stored an order.
        if (orderBean != null) {
            OrderNavigator.getInstance().finishOrder(this, orderBean, loadingDialog,
                    new ConfirmCallback(this));
        }
    }

    final void onRefuse() {
        if (orderBean != null) {
            CityRefresher.showConfirmDialog(this, getString(R.string.fire_dialog_content_refuse),
                    R.string.fire_dialog_title_order, R.string.fire_dialog_commit_refuse,
                    new RefuseListener(this));
        }

    }
}
