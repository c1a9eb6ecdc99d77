/*
 * Receiver's detail screen for status 0 that only displays the order. initView disables the call
 * button and hides both bottom buttons, leaving the back bar, which finishes via
 * WaitPayBackListener, as the only wired action. bindOrder shows a left-time tip.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

public class OrderReceiverWaitPayActivity extends BaseOrderDetailActivity {
    private OrderCommonInfoView commonInfoView;

    @Override
    public void bindOrder(OrderManagerBean bean) {
        commonInfoView.setDetailBean(bean);
        // A null bean still reaches setDetailBean, but the tip is set only for a non-null order,
        // formatted from sys time to start time.
        if (null != bean) {
            commonInfoView
                    .setStatueTip(getString(R.string.fire_order_wait_pay_left_time,
                            StringUtils.formatLeftTime(this, bean.getSysTime(),
                                    bean.getStartTime())));
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_pay);
        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setBackClickListener(new WaitPayBackListener(this));
        backBar.setTitle(R.string.fire_invite_order_detail_title);
        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setCallBtnEnable(false);
        commonInfoView.setIsCosumer(false);
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getReceiverTabTitle(
                this, 0, false));
        // The pay layout is shared with the in-progress and wait-confirm screens, so its two
        // buttons must be hidden here.
        View cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setVisibility(View.GONE);
        View payBtn = findViewById(R.id.pay_btn);
        payBtn.setVisibility(View.GONE);
    }

    @Override
    protected boolean isStatusAllowed(int status) {
        return status == 0;
    }
}
