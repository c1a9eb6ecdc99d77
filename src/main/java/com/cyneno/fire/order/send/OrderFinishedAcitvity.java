/*
 * Shows a finished order to the customer in one of two states. Status -8 gets a countdown built
 * from the real start time and the length; any other accepted status gets the service end time and
 * an evaluate panel. bindOrder stores the order in orderBean, which openEvaluate,
 * openEvaluateDetail and onDetailVisible read afterwards, so they need a bound order first. One
 * OrderFinishedClickListener serves both the back bar and the evaluate button.
 */
package com.cyneno.fire.order.send;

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
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;

import guide.OrderInviteDialog;
import util.CityRefresher;

/**
 * 待评价和再来一次
 */
public class OrderFinishedAcitvity extends BaseOrderDetailActivity {

    OrderManagerBean orderBean;
    private OrderCommonInfoView commonInfoView;
    private LinearLayout evaluateLayout;
    private TextView evaluateNote;
    private Button evaluateButton;

    private OrderInviteDialog guideDialog;
    /**
     * Created when the activity is constructed, so it exists before initView hands it to the back
     * bar and the evaluate button.
     */
    private View.OnClickListener clickListener = new OrderFinishedClickListener(this);

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_end);
        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setTitle(R.string.fire_invite_order_detail_title);
        backBar.setBackClickListener(clickListener);

        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setIsCosumer(true);
        commonInfoView.setCallBtnEnable(false);

        evaluateLayout = (LinearLayout) findViewById(R.id.evaluate_layout);
        evaluateNote = (TextView) findViewById(R.id.evaluate_note);
        evaluateButton = (Button) findViewById(R.id.btn_evaluate);
        evaluateButton.setOnClickListener(clickListener);
    }

    @Override
    public void bindOrder(OrderManagerBean orderBean) {
        this.orderBean = orderBean;
        commonInfoView.setDetailBean(orderBean);
        // The call button is enabled only when isWithinOneDay holds for the server time and the
        // service end time; initView kept it disabled until this point.
        commonInfoView.setCallBtnEnable(isWithinOneDay(
                orderBean.getSysTime(), orderBean.getServiceEndTime()));
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getStatusText(this, orderBean.getStatus(),
                orderBean.isEval()));

        // 已再来一次
        if (orderBean.getStatus() == -8) {
            long start = orderBean.getRealStartTime();
            // The length is taken as hours and turned into milliseconds: a length of 2 gives
            // 2*60*60*1000 = 7,200,000 ms after the real start time.
            long expire = start + orderBean.getLength() * 60 * 60 * 1000;
            // The time left is measured from the order's server time, not the device clock, up to
            // that expiry.
            commonInfoView.setStatueTip(getString(R.string.fire_order_finish_left_time,
                    StringUtils.formatLeftTime(this, orderBean.getSysTime(), expire)));
        }

        // 待评价
        else {
            commonInfoView.setStatueTip(getString(R.string.fire_order_finish_tips,
                    CityRefresher.formatTime(orderBean.getServiceEndTime())));

            evaluateLayout.setVisibility(View.VISIBLE);
            // An evaluated order shows the note and the success caption. Otherwise the note is
            // made INVISIBLE, which keeps its space, and the button asks for an evaluation.
            if (orderBean.isEval()) {
                evaluateNote.setVisibility(View.VISIBLE);
                evaluateNote.setText(getString(R.string.fire_evaluate_order_evaluate_note));
                evaluateButton.setText(getString(R.string.fire_evaluate_order_evaluate_btn_success));
            } else {
                evaluateNote.setVisibility(View.INVISIBLE);
                evaluateButton.setText(getString(R.string.fire_evaluate_order_evaluate_btn_not_yet));
            }
        }
    }

    /* package */
    final void openEvaluateDetail() {
        Intent intent = new Intent(this, EvaluateDetailActivity.class);
        // The detail page gets the order id and a customer flag under these two extra keys.
        intent.putExtra("extra.order.id", orderBean.getOrderInfoId());
        intent.putExtra("extra.is.customer", true);
        startActivity(intent);
    }

    /* package */
    final void openEvaluate() {
        // Copies the other party's id, avatar, nickname, sex and invite type, plus the order id,
        // from the bound order into one item sent as the "extra.item" extra.
        EvaluateItem runnerInfo = new EvaluateItem();
        runnerInfo.setUserId(orderBean.getUserId());
        runnerInfo.setOrderId(orderBean.getOrderInfoId());
        runnerInfo.setAvator(orderBean.getHeadImage());
        runnerInfo.setNickName(orderBean.getNick());
        runnerInfo.setCustomer(true);
        runnerInfo.setInviteType(orderBean.getInviteTypeId());
        runnerInfo.setSex(orderBean.getSex());

        Intent intent = new Intent(this, EvaluateActivity.class);
        intent.putExtra("extra.item", runnerInfo);
        startActivity(intent);
    }

    @Override
    protected boolean isStatusAllowed(int statusId) {
        return statusId == 9
                || statusId == -8;
    }

    @Override
    protected void onDetailVisible(boolean data) {
        // The guide shows only for a bound order with status -8, and only while the stored flag
        // reads false. The flag is then written true, so the guide appears once.
        if (orderBean != null
                && orderBean.getStatus() == -8
                && !PreferenceHelper.getBoolean("order.guide.customer.service.ing", true)) {

            PreferenceHelper.putBoolean("order.guide.customer.service.ing", true);
            // The dialog is made once and reused, and show is skipped if it is already on screen.
            if (guideDialog == null) {
                guideDialog = new OrderInviteDialog(this);
            }
            guideDialog.setGuideType(7, orderBean.getInviteTypeId());
            if (!guideDialog.isShowing()) {
                guideDialog.show();
            }
        }
    }
}
