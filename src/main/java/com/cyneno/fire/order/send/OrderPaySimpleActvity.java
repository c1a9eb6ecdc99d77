/*
 * Quick pay page built on OrderPayActivity. It uses its own layout, shows the total with a
 * foldable price list, and lets the customer pick Alipay or wallet payment. commitPayment sends
 * Alipay through the parent's startAlipayPayment, and sends the wallet through a password dialog
 * that leads to payWithBalance; refreshOrder reloads the order after a wallet payment. Back always
 * asks for confirmation, and the cancel path reopens the normal pay page in simple mode instead of
 * the canceled page.
 */
package com.cyneno.fire.order.send;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.OrderPriceListView;
import com.cyneno.fire.order.PayPasswordDialog;
import com.cyneno.fire.order.module.OrderManagerBean;
import order.OrderPayRequest;

/**
 * 快速支付页
 */
public class OrderPaySimpleActvity extends OrderPayActivity {
    public static final String USER_BALANCE = "user.balance";
    public static final String BALANCE_STATIC = "balance.static";
    public static final String FROM_MY_ORDER_FLAG = "from.my.order";
    public static final String ORDER_ID = "orderId";
    public static final String FROM_INVITE_BOOK_FLAG = "from.invite.book";
    /**
     * The two method codes. paymentMethod holds one of them and starts as Alipay until initView
     * reads BALANCE_STATIC.
     */
    private final int methodAlipay = 1;
    private final int methodWallet = 2;
    /**
     * This bindOrder fills only boundOrder. The inherited orderBean, read by submitOrder and
     * startAlipayPayment, is set only by onCreate's intent branch.
     */
    protected OrderManagerBean boundOrder;
    /**
     * These flags come from their own intent keys, which are distinct from the parent's
     * FROM_MY_ORDER and FROM_INVITE_BOOK. The parent's initView reads those keys, but this
     * override does not call it.
     */
    boolean fromMyOrderFlag;
    boolean fromInviteBookFlag = false;
    boolean balanceStatic;
    private BackBarView backBar;
    private TextView totalPriceView;

    private RelativeLayout showDetailButton;
    private ImageView showDetailIcon;
    LinearLayout detailLayout;
    private LinearLayout detailInfoLayout;
    private TextView detailPriceView;

    private LinearLayout alipayMethod;
    private ImageView alipayCheck;

    private LinearLayout walletMethod;
    private ImageView walletCheck;

    private LinearLayout moneyAssure;

    private TextView backRuleView;

    private Button commitButton;

    private TextView userBalanceView;
    private String balanceText;
    private int paymentMethod = methodAlipay;

    @Override
    public void bindOrder(OrderManagerBean order) {
        // Fills boundOrder and the price views; a null order changes nothing.
        if (order != null) {
            boundOrder = order;

            String priceStr = StringUtils.formatPrice(order.getTotalPrice());
            totalPriceView.setText(priceStr);
            detailPriceView.setText(getString(R.string.fire_pay_detail_total, priceStr));
            // The price list fills detailInfoLayout; showDetail and hideDetail only toggle
            // detailLayout around it.
            new OrderPriceListView(true, this, order, detailInfoLayout);

            if (StringUtils.isEmpty(order.getOrderInfoId())) {
                // Same empty-id rule as the parent, but submitOrder reads orderBean, not
                // boundOrder.
                submitOrder();
            }
        }
    }

    @Override
    protected boolean showTopInfo() {
        // Returning false keeps onCreate from touching cancelButton and payButton, which this
        // initView never assigns.
        return false;
    }

    @Override
    public void initView() {
        setContentView(R.layout.fire_order_pay_simple);

        backBar = (BackBarView) findViewById(R.id.back_bar);
        totalPriceView = (TextView) findViewById(R.id.total_price);
        showDetailButton = (RelativeLayout) findViewById(R.id.btn_show_detail);
        showDetailIcon = (ImageView) findViewById(R.id.icon_show_detail);
        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
        detailInfoLayout = (LinearLayout) findViewById(R.id.detail_info);
        detailPriceView = (TextView) findViewById(R.id.detail_price);
        alipayMethod = (LinearLayout) findViewById(R.id.method_alipay);
        alipayCheck = (ImageView) findViewById(R.id.check_alipay);
        moneyAssure = (LinearLayout) findViewById(R.id.money_assure);
        backRuleView = (TextView) findViewById(R.id.back_rule);
        commitButton = (Button) findViewById(R.id.commit);
        walletMethod = (LinearLayout) findViewById(R.id.method_wallet);
        walletCheck = (ImageView) findViewById(R.id.check_wallet);
        userBalanceView = (TextView) findViewById(R.id.user_balance);

        // One listener serves all seven clickable views. It is created when the activity is
        // constructed, before initView runs.
        backBar.setBackClickListener(payClickListener);
        showDetailButton.setOnClickListener(payClickListener);
        alipayMethod.setOnClickListener(payClickListener);
        moneyAssure.setOnClickListener(payClickListener);
        backRuleView.setOnClickListener(payClickListener);
        commitButton.setOnClickListener(payClickListener);
        walletMethod.setOnClickListener(payClickListener);
        fromMyOrderFlag = getIntent().getBooleanExtra(
                OrderPaySimpleActvity.FROM_MY_ORDER_FLAG, false);
        // The balance double is turned into text by string concatenation: 12.5 becomes "12.5", and
        // a missing extra gives "0.0".
        balanceText = getIntent().getDoubleExtra(
                OrderPaySimpleActvity.USER_BALANCE, 0d)
                + "";
        fromInviteBookFlag = getIntent().getBooleanExtra(OrderPaySimpleActvity.FROM_INVITE_BOOK_FLAG, false);

        userBalanceView.setText(getString(R.string.fire_pay_method_wallet,
                balanceText));

        balanceStatic = getIntent().getBooleanExtra(OrderPaySimpleActvity.BALANCE_STATIC, false);
        // BALANCE_STATIC true preselects the wallet, and the check icons are redrawn right away.
        paymentMethod = balanceStatic ? methodWallet : methodAlipay;
        updatePaymentMethodView();
    }

    final void togglePaymentMethod() {
        // Flips between the two methods and redraws the checks; any value other than Alipay
        // becomes Alipay.
        if (paymentMethod == methodAlipay) {
            paymentMethod = methodWallet;
        } else {
            paymentMethod = methodAlipay;
        }
        updatePaymentMethodView();
    }

    final boolean isWalletChosen() {
        return paymentMethod == methodWallet;
    }

    private void updatePaymentMethodView() {
        if (paymentMethod == methodAlipay) {
            alipayCheck
                    .setImageResource(R.mipmap.fire_icon_pay_simple_method_selected);
            walletCheck
                    .setImageResource(R.mipmap.fire_icon_pay_simple_method);
        } else {
            walletCheck
                    .setImageResource(R.mipmap.fire_icon_pay_simple_method_selected);
            alipayCheck.setImageResource(R.mipmap.fire_icon_pay_simple_method);
        }
    }

    final void commitPayment() {
        // While paying is set, as it is from submitOrder onward, only pendingState 1 is recorded
        // and no payment starts.
        if (paying) {
            pendingState = 1;
        } else {
            if (paymentMethod == methodWallet) {
                showPasswordDialog();
            } else {
                // fromMyOrderFlag and fromInviteBookFlag go in as fromMyOrder and fromInviteBook, in that
                // order.
                showLoading("");
                startAlipayPayment(fromMyOrderFlag, fromInviteBookFlag);
            }
        }
    }

    private void showPasswordDialog() {
        final PayPasswordDialog dialog = new PayPasswordDialog(this);
        final EditText input = (EditText) dialog.getPasswordInput();
        // The keyboard is forced open with the dialog. The ok button, the cancel button and the
        // key listener on the input each get their own listener that holds this activity and the
        // dialog; the ok and key listeners also hold the input.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setOkClickListener(new PayPasswordConfirmListener(this, input, dialog));

        dialog.setCancelClickListener(new PayDialogCancelListener(this, dialog));
        dialog.show();
        input.setOnKeyListener(new PayPasswordKeyListener(this, input, dialog));
    }

    void payWithBalance(String text, final PayPasswordDialog dialog) {
        // pay
        showLoading("");
        // The request is queued before the dialog is dismissed; the dialog and the order id go to
        // the callback.
        OrderPayRequest request = new OrderPayRequest(
                new PayRequestCallback(this, this, loadingDialog,
                        dialog, boundOrder.getOrderInfoId()), boundOrder.getOrderInfoId(), text);
        RequestManager.getInstance().execute(request);
        dialog.dismiss();
    }

    /**
     * After a wallet payment the order is loaded again, so the screen of its new status opens.
     */
    final void refreshOrder() {
        loadDetail(boundOrder.getOrderInfoId());
    }

    @Override
    public void onBackPressed() {
        // Replaces the parent's back handling entirely: a press only opens the leave confirmation.
        showCancelConfirm();
    }

    final void showDetail() {
        // Unfolds the price list and switches the arrow icon; hideDetail reverses both.
        detailLayout.setVisibility(View.VISIBLE);
        showDetailIcon
                .setImageResource(R.mipmap.fire_icon_pay_simple_see_detail_open);
    }

    final void hideDetail() {
        detailLayout.setVisibility(View.GONE);
        showDetailIcon
                .setImageResource(R.mipmap.fire_icon_pay_simple_see_detail);
    }

    private View.OnClickListener payClickListener = new OrderPayClickListener(this);

    final void showCancelConfirm() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setContentText(getString(R.string.fire_pay_dialog_cancel_pay))
                .setTitleText(R.string.fire_dialog_title_order);
        dialog.setOkButton(R.string.fire_city_change_sure,
                new DialogConfirmLeaveListener(this, dialog));
        dialog.setCancelButton(R.string.fire_city_change_pass,
                new DialogCancelListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void navigateToCanceled() {
        // Passes fromInviteBookFlag first, matching the parameter order of relaunchPay. The flag
        // is cleared afterwards, and no cancel toast is shown here.
        relaunchPay(fromInviteBookFlag, fromMyOrderFlag);
        fromInviteBookFlag = false;
        finish();
    }

    void showPayErrorDialog(String errrorType) {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitleText(getString(R.string.fire_order_pay__psw_error_hint));
        // An empty errrorType selects the password text and any other value selects the general
        // error text. It must not be null, since equals is called on it.
        if (errrorType.equals("")) {
            dialog.setContentText(R.string.fire_dialog_balance_pay_pwd);
        } else {
            dialog.setContentText(R.string.fire_dialog_balance_pay_error);
        }
        dialog.setSingleButton(R.string.ok, new DialogDismissListener(this,
                dialog));
        dialog.show();

    }
}
