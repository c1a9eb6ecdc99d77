/*
 * Runs the customer's pay step for an order with status 0. An order with an empty id, such as one
 * taken from the intent when the page is not opened from the list, makes bindOrder call
 * submitOrder, which sends one create request guarded by creating. Later steps queue Alipay
 * signing, a payment confirmation or an unpay notice through RequestManager, handing this activity
 * to callback objects. onResume rebinds the order each time, and onBackPressed chooses where to go
 * from the from-flags in the intent.
 */
package com.cyneno.fire.order.send;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.alipay.sign.AlipayOrderSignTask;
import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderCommonInfoView;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.manage.OrderManageActivity;
import com.cyneno.fire.order.module.OrderManagerBean;
import order.OrderCreateParams;
import order.OrderCreateRequest;
import order.PayCallbackRequest;
import order.UnpayCallbackRequest;
import payment.PaymentDialog;
import util.CityRefresher;

/**
 * 支付页，普通版
 */
public class OrderPayActivity extends BaseOrderDetailActivity {
    public static final String FROM_LIST = "from.list";
    public static final String FROM_INVITE_BOOK = "from.invitebook";
    public static final String FROM_MY_ORDER = "from.myorder";
    public static final String ORDER_DETAIL = "order.detail";
    public static final String INVITE_ID = "invite.id";
    public static final String MILANIX_ID = "milanix.id";

    public static final String EXTRA_FROM_SIMPLE = "extra.from.simple";
    private final int mode = 1;
    protected OrderManagerBean orderBean;// 订单信息
    private OrderCommonInfoView commonInfoView;
    private TextView cancelButton;
    TextView payButton;

    private int inviteId;
    private int milanixId;

    /**
     * Read in onCreate with a default of true. False makes onCreate take the order, the invite id
     * and the milanix id from the intent.
     */
    private boolean fromList = true;// 是否从列表进入
    // 回退键显示订单列表还是邀约的网吧
    boolean fromInviteBook = false;// 是否是从招募网吧页面新建的
    /**
     * initView replaces this initial true with the FROM_MY_ORDER extra, whose default is false.
     */
    boolean fromMyOrder = true;
    protected int pendingState = 0;// 记录返回状态
    /**
     * Set by submitOrder together with creating. The quick pay subclass will not start a payment
     * while this is true.
     */
    protected boolean paying = false;// 是否正在执行支付流程
    boolean creating = false;// 创建订单的请求是否未返回
    private boolean simpleMode = false;// 是否从快速支付页跳转而来

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        fromList = getIntent().getBooleanExtra(OrderPayActivity.FROM_LIST, true);
        simpleMode = getIntent().getBooleanExtra(EXTRA_FROM_SIMPLE, false);
        // cancelButton and payButton are assigned in initView, so this branch needs initView to
        // have run inside super.onCreate.
        if (!fromList) {
            if (showTopInfo()) {
                findViewById(R.id.top_info).setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                payButton.setText(R.string.fire_order_submit);
            }

            orderBean = (OrderManagerBean) getIntent().getSerializableExtra(ORDER_DETAIL);
            // An order from the intent gets the device clock as its server time, so the left-time
            // tip counts from the moment the page opened.
            orderBean.setSysTime(System.currentTimeMillis());
            inviteId = getIntent().getIntExtra(INVITE_ID, -1);
            milanixId = getIntent().getIntExtra(MILANIX_ID, -1);
        }
    }

    protected boolean showTopInfo() {
        return true;
    }

    @Override
    public void bindOrder(OrderManagerBean order) {
        orderBean = order;
        commonInfoView.setDetailBean(order);

        if (order != null) {
            commonInfoView.setStatueTip(getString(R.string.fire_order_wait_pay_left_time, StringUtils.formatLeftTime(this, order.getSysTime(),
                    order.getStartTime())));
            // 订单号为空时,开始创建订单
            if (StringUtils.isEmpty(order.getOrderInfoId())) {
                // onResume calls bindOrder, so this runs again on each resume while the id is
                // still empty and no create request is out.
                submitOrder();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the first back press on a relaunched pay page sends the unpay notice for the order.
        // The flag is cleared so that later presses do not send it again, and navigation still
        // follows in the same call.
        if (simpleMode) {
            simpleMode = false;
            UnpayCallbackRequest callbackRequest = new UnpayCallbackRequest(
                    new OrderPayRequestCallback(this, this), orderBean.getOrderInfoId());
            RequestManager.getInstance().execute(callbackRequest);
        }
        // fromInviteBook takes precedence over fromMyOrder; with neither set, the page just
        // closes.
        if (fromInviteBook) {
            // 回到邀约网吧详情
            navigateToInviteBook();
        } else if (fromMyOrder) {
            // 从我的订单管理那里过来的
            navigateToOrderManage();
        } else {
            finish();
        }
    }

    /**
     * 跳到邀约网吧详情: the detail the booking started from is still open below this page (the
     * booking and quick pay pages finished themselves), so closing this page shows it with its data.
     */
    void navigateToInviteBook() {
        finish();
    }

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_pay);
        fromInviteBook = getIntent().getBooleanExtra(FROM_INVITE_BOOK, false);
        fromMyOrder = getIntent().getBooleanExtra(FROM_MY_ORDER, false);

        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setBackClickListener(new OrderPayBackListener(this));
        backBar.setTitle(R.string.fire_invite_order_detail_title);

        commonInfoView = (OrderCommonInfoView) findViewById(R.id.common_info);
        commonInfoView.setIsCosumer(true);
        commonInfoView.setStatueTitle(OrderNavigator.getInstance().getStatusText(this, 0,
                false));

        cancelButton = (TextView) findViewById(R.id.cancel_btn);
        payButton = (TextView) findViewById(R.id.pay_btn);
        payButton.setOnClickListener(clickListener);
        commonInfoView.setCallBtnEnable(false);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    protected boolean isStatusAllowed(int statusId) {
        return statusId == 0;
    }

    protected void submitOrder() {
        // A resume while the create request is out sends no second one.
        if (orderBean != null && !creating) {
            // Both flags are raised before the request is queued, so a bindOrder that runs again
            // in the meantime sends nothing.
            creating = true;
            paying = true;
            OrderCreateParams params = new OrderCreateParams();
            // Message, products, start time, length and fee come from the order. The milanix and
            // invite ids come from the intent and stay -1 when they are absent or when the order
            // came from the list.
            params.setMessage(orderBean.getMessage()).setMilanixId(milanixId)
                    .setProducts(orderBean.getOrderProducts()).setStartTime(orderBean.getStartTime()).setTimeLengths(orderBean.getLength()).setInviteId(inviteId).setTip(orderBean.getFee());
            OrderCreateRequest request = new OrderCreateRequest(new CreateOrderCallback(this, this), params);
            RequestManager.getInstance().execute(request);
        }
    }

    protected void confirmAlipayPay() {
        // The loading dialog shown here is handed to the confirm callback along with this
        // activity.
        showLoading(getString(R.string.fire_alipay_pay_in_confirm));

        // 请求确认支付
        PayCallbackRequest payCallbackRequest = new PayCallbackRequest(new InviteConfirmCallback(this, this,
                loadingDialog), orderBean.getUserId(), orderBean.getOrderInfoId(), orderBean.getStartTime());
        RequestManager.getInstance().execute(payCallbackRequest);
    }

    protected void navigateToWaitConfirm() {
        Intent toWaitConfirm = new Intent(this, OrderWaitConfirmActivity.class);
        toWaitConfirm.putExtra("key.detail.ID", orderBean.getOrderInfoId());
        toWaitConfirm.putExtra("key.detail.cosumer", true);
        startActivity(toWaitConfirm);
        // Finishing removes this pay page, so going back from the waiting page does not return
        // here.
        finish();
    }

    /**
     * 跳回订单管理
     */
    protected void navigateToOrderManage() {
        Intent manage = new Intent(this, OrderManageActivity.class);
        startActivity(manage);
        finish();
    }

    /**
     * Queues an Alipay sign request for the order and passes the result to a
     * fresh PaymentDialog.
     */
    protected void startAlipayPayment(boolean fromMyOrder, boolean fromInviteBook) {
        // A new dialog is built on each call. Its result listener takes fromMyOrder and then
        // fromInviteBook, which is the reverse of the parameter order of relaunchPay.
        PaymentDialog paymentDialog = new PaymentDialog(this);
        paymentDialog.setResultListener(new PayResultCallback(this, fromMyOrder, fromInviteBook));

        AlipayOrderSignTask alipayOrderSignTask = new AlipayOrderSignTask(new PayInfoCallback(this, this,
                loadingDialog, paymentDialog), orderBean.getOrderInfoId());
        RequestManager.getInstance().execute(alipayOrderSignTask);
    }

    protected void relaunchPay(boolean fromInviteBook, boolean fromMyOrder) {
        // Opens a new pay page for the same order with extra.from.simple and FROM_LIST both true.
        // The new page skips the intent-order branch of onCreate, and its first back press sends
        // the unpay notice. The flags are passed through, fromInviteBook first.
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("key.detail.ID", orderBean.getOrderInfoId());
        intent.putExtra("key.detail.cosumer", true);
        intent.putExtra("extra.from.simple", true);
        intent.putExtra(OrderPayActivity.FROM_LIST, true);
        intent.putExtra(OrderPayActivity.FROM_INVITE_BOOK, fromInviteBook);
        intent.putExtra(OrderPayActivity.FROM_MY_ORDER, fromMyOrder);
        startActivity(intent);
        finish();
    }

    protected void navigateToCanceled() {
        dismissLoading();
        sendToastRes(R.string.fire_order_cancel_success);

        // 跳到订单已取消页面
        Intent intent = new Intent(this, OrderCanceledActivity.class);
        intent.putExtra("key.detail.ID", orderBean.getOrderInfoId());
        intent.putExtra("key.detail.cosumer", true);
        startActivity(intent);
        finish();
    }

    /**
     * Built when the activity is constructed, so initView can attach it to both buttons.
     */
    private View.OnClickListener clickListener = new OrderPayButtonListener(this);

    void showCancelDialog() {
        CityRefresher.showConfirmDialog(this, getString(R.string.fire_dialog_content_cancel),
                R.string.fire_dialog_title_order, R.string.fire_main_select_confirm, new OrderPayConfirmListener(this));
    }

    /* package */ Handler payHandler = new OrderPayHandler(this);

    @Override
    protected void onResume() {
        super.onResume();
        // orderBean is null here unless onCreate took it from the intent or an earlier bindOrder
        // set it; with null, bindOrder only passes null to the panel.
        bindOrder(orderBean);
    }
}
