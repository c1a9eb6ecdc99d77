/*
 * Receiver's detail screen for statuses 9 and -8. bindOrder stores the order and sets a countdown
 * tip for -8, or for other statuses a finish tip plus the evaluate section. FinishedClickListener
 * calls back into openEvaluate or openEvaluateDetail depending on whether the stored order is
 * already evaluated. onDetailVisible may show the invite guide for -8 orders.
 */
package com.cyneno.fire.order.receive;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateDetailActivity;
import com.cyneno.fire.evaluate.EvaluateItem;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

import guide.OrderInviteDialog;
import util.CityRefresher;

/**
 * 接单完成的商家自己界面
 */
public class OrderReceiverFinishedAcitvity extends BaseOrderDetailActivity {
    private OrderCommonInfoView commonInfoView;
    private LinearLayout evaluateLayout;
    private TextView evaluateNote;
    private Button evaluateButton;
    OrderManagerBean orderBean;
    private View.OnClickListener clickListener = new FinishedClickListener(this);
    private OrderInviteDialog inviteDialog;

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_end);
        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setTitle(R.string.fire_invite_order_detail_title);
        backBar.setBackClickListener(clickListener);
        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setIsCosumer(false);
        commonInfoView.setCallBtnEnable(false);
        evaluateLayout = (LinearLayout) findViewById(R.id.evaluate_layout);
        evaluateNote = (TextView) findViewById(R.id.evaluate_note);
        evaluateButton = (Button) findViewById(R.id.btn_evaluate);
        evaluateButton.setOnClickListener(clickListener);
    }

    @Override
    public void bindOrder(OrderManagerBean bean) {
        this.orderBean = bean;
        commonInfoView.setDetailBean(bean);
        // The call button, disabled in initView, is enabled here only when isWithinOneDay accepts
        // the span between sys time and service end time.
        commonInfoView.setCallBtnEnable(isWithinOneDay(bean.getSysTime(), bean.getServiceEndTime()));
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getReceiverTabTitle(
                this, bean.getStatus(), bean.isEval()));
        if (bean.getStatus() == -8) {
            // The countdown target is real start time plus getLength() times 3,600,000; for
            // example, length 2 puts the target 7,200,000 past real start time. This branch leaves
            // the evaluate section untouched.
            commonInfoView.setStatueTip(getString(R.string.fire_order_finish_left_time,
                    StringUtils.formatLeftTime(this, bean.getSysTime(),
                            bean.getRealStartTime() + bean.getLength() * 60 * 60 * 1000)));
        }
        else {
            commonInfoView.setStatueTip(getString(R.string.fire_order_finish_tips,
                    CityRefresher.formatTime(bean.getServiceEndTime())));
            evaluateLayout.setVisibility(View.VISIBLE);
            // For evaluated orders the note is shown with the success caption. Otherwise the note
            // is INVISIBLE, which keeps its space in the layout, and the button carries the
            // not-yet caption.
            if (bean.isEval()) {
                evaluateNote.setVisibility(View.VISIBLE);
                evaluateNote.setText(getString(R.string.fire_evaluate_order_evaluate_note));
                evaluateButton.setText(getString(R.string.fire_evaluate_order_evaluate_btn_success));
            }
            else {
                evaluateNote.setVisibility(View.INVISIBLE);
                evaluateButton.setText(getString(R.string.fire_evaluate_order_evaluate_btn_not_yet));
            }
        }

    }

    @Override
    protected void onDetailVisible(boolean isLoad) {
        // The guide runs only for a bound -8 order and only when the preference was stored as
        // false, because the read defaults to true. The preference is then set true, so the guide
        // shows once per stored false.
        if (orderBean != null
                && orderBean.getStatus() == -8
                && !PreferenceHelper.getBoolean("order.guide.service.service.ing", true)) {
            PreferenceHelper.putBoolean("order.guide.service.service.ing", true);
            // The dialog is built once and reused; isShowing prevents a second show.
            if (inviteDialog == null) {
                inviteDialog = new OrderInviteDialog(this);
            }
            inviteDialog.setGuideType(6, orderBean.getInviteTypeId());
            if (!inviteDialog.isShowing()) {
                inviteDialog.show();
            }
        }
    }

    @Override
    protected boolean isStatusAllowed(int status) {
        return status == 9
                || status == -8;
    }

    /**
     * Requires bindOrder to have stored an order; passes its id with the customer flag false.
     */
    final void openEvaluateDetail() {
        Intent i = new Intent(this, EvaluateDetailActivity.class);
        i.putExtra("extra.order.id", orderBean.getOrderInfoId());
        i.putExtra("extra.is.customer", false);
        startActivity(i);
    }

    /**
     * Copies the order's user id, head image, nick, sex and invite type id plus the order id into
     * an EvaluateItem marked non-customer, and hands it to EvaluateActivity as the extra.item
     * extra.
     */
    final void openEvaluate() {
        EvaluateItem item = new EvaluateItem();
        item.setUserId(orderBean.getUserId());
        item.setOrderId(orderBean.getOrderInfoId());
        item.setAvator(orderBean.getHeadImage());
        item.setNickName(orderBean.getNick());
        item.setCustomer(false);
        item.setInviteType(orderBean.getInviteTypeId());
        item.setSex(orderBean.getSex());
        Intent i = new Intent(this, EvaluateActivity.class);
        i.putExtra("extra.item", item);
        startActivity(i);
    }
}
