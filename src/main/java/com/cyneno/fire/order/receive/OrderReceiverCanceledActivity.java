/*
 * Read-only receiver detail screen reached from the cancel and refuse callbacks. initView fixes
 * the status title and disables the call button, and isStatusAllowed accepts seven statuses: 1, 3,
 * 4, 5, 7, 8 and 101. bindOrder adds a reason tip before filling the detail view.
 */
package com.cyneno.fire.order.receive;

import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

public class OrderReceiverCanceledActivity extends BaseOrderDetailActivity {
    private OrderCommonInfoView commonInfoView;

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_end);
        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setTitle(R.string.fire_invite_order_detail_title);
        backBar.setBackClickListener(new CanceledBackListener(this));
        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setIsCosumer(false);
        commonInfoView.setCallBtnEnable(false);
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getReceiverTabTitle(
                this, 1, false));
    }

    @Override
    protected boolean isStatusAllowed(int status) {
        return status == 1
                || status == 3
                || status == 4
                || status == 5
                || status == 101
                || status == 7
                || status == 8;
    }

    @Override
    public void bindOrder(OrderManagerBean bean) {
        // isConsumer is inherited from BaseOrderDetailActivity. A result of zero or less means no
        // reason resource, so the tip is left as it was.
        int titleId = OrderNavigator.getInstance().getCancelReasonRes(bean, isConsumer);
        if (titleId > 0) {
            commonInfoView.setStatueTip(getString(titleId));
        }
        commonInfoView.setDetailBean(bean);
    }
}
