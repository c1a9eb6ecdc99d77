/*
 * Receiver's order detail screen for status 6, the only status isStatusAllowed accepts. initView
 * hides the pay button and wires the relabeled cancel button to InProgressCancelListener.
 * bindOrder stores the order and sets a countdown or overdue tip, and onDetailVisible may show the
 * invite guide dialog.
 */
package com.cyneno.fire.order.receive;

import android.view.View;
import android.widget.TextView;

import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

import guide.OrderInviteDialog;

public class OrderReceiveInProgressActivity extends BaseOrderDetailActivity {
    private OrderCommonInfoView commonInfoView;
    OrderManagerBean orderBean;
    /**
     * Built during field initialization, before initView wires it to the cancel button. The
     * listener reads orderBean only at click time, so it acts on whatever bindOrder last stored.
     */
    private View.OnClickListener cancelListener = new InProgressCancelListener(this);
    private OrderInviteDialog inviteDialog;

    @Override
    public void bindOrder(OrderManagerBean bean) {
        commonInfoView.setDetailBean(bean);
        this.orderBean = bean;
        if (null != bean) {

            // A zero or positive gap shows the time left from sys time to start time. For example,
            // start 5000 and sys 3000 give 2000, the countdown branch, while sys 6000 gives -1000
            // and the out-of-time tip.
            if (bean.getStartTime() - bean.getSysTime() >= 0) {
                commonInfoView
                        .setStatueTip(getString(R.string.fire_order_wait_server_left_time,
                                StringUtils.formatLeftTime(this, bean.getSysTime(),
                                        bean.getStartTime())));
            }
            else {
                commonInfoView
                        .setStatueTip(getString(R.string.fire_order_wait_server_out_time));
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_pay);
        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setBackClickListener(new InProgressBackListener(this));
        backBar.setTitle(R.string.fire_invite_order_detail_title);
        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setCallBtnEnable(true);
        commonInfoView.setIsCosumer(false);
        commonInfoView.setGuidBtnCaption(R.string.fire_order_guild_reach_account);
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getReceiverTabTitle(
                this, 6, false));

        TextView cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        TextView payBtn = (TextView) findViewById(R.id.pay_btn);
        payBtn.setVisibility(View.GONE);
        cancelBtn.setText(R.string.fire_order_btn_charge_back);
        cancelBtn.setOnClickListener(cancelListener);
    }

    @Override
    protected void onDetailVisible(boolean isLoad) {
        // The guide shows on the first visit, while the preference is still false, or on any call
        // with isLoad true. The preference is set before showing, so later visits without isLoad
        // skip it.
        if (!PreferenceHelper.getBoolean("order.guide.service.sure", false) || isLoad) {
            PreferenceHelper.putBoolean("order.guide.service.sure", true);
            // The dialog is created once and reused, and the isShowing check keeps a second show
            // from stacking on an open one.
            if (inviteDialog == null) {
                inviteDialog = new OrderInviteDialog(this);
            }
            inviteDialog.setGuideType(1, orderBean.getInviteTypeId());
            if (!inviteDialog.isShowing()) {
                inviteDialog.show();
            }
        }
    }

    @Override
    protected boolean isStatusAllowed(int status) {
        return status == 6;
    }
}
