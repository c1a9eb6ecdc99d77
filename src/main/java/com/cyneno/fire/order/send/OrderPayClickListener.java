/*
 * Dispatches taps on OrderPaySimpleActvity by view id: submit the payment, toggle the detail
 * section, open the back-rule page or the bundled service agreement in WebViewActivity, confirm
 * before leaving, or choose between wallet and Alipay.
 */
package com.cyneno.fire.order.send;

import android.content.Intent;
import android.view.View;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;

/**
 * 点击View监听器
 */
class OrderPayClickListener implements View.OnClickListener {
    final OrderPaySimpleActvity activity;

    OrderPayClickListener(OrderPaySimpleActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                activity.commitPayment();
                break;
            case R.id.btn_show_detail:
                // The detail section counts as shown unless it is GONE, so when it is INVISIBLE a
                // tap calls hideDetail.
                if (activity.detailLayout.getVisibility() == View.GONE) {
                    activity.showDetail();
                } else {
                    activity.hideDetail();
                }
                break;
            case R.id.back_rule:
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The rule page is loaded from a fixed remote address and shown with a localized
                // title.
                intent.putExtra("url", "http://www.company.example/singleNoteBack.html");
                intent.putExtra("title", activity.getString(R.string.fire_pay_back_rule));
                activity.startActivity(intent);
                break;
            case R.id.money_assure:
                intent = new Intent(activity, WebViewActivity.class);
                // The agreement is read from the app's assets and opened with no title extra.
                intent.putExtra("url", "file:///android_asset/fire_service_agreement.html");
                activity.startActivity(intent);
                break;
            case R.id.back_btn:
                // Back asks for confirmation instead of finishing directly.
                activity.showCancelConfirm();
                break;
            case R.id.method_wallet:
                // The method can be switched only when the balance covers the order; otherwise the
                // wallet shows a toast and Alipay stays chosen. A tap on the chosen row keeps it.
                if (activity.balanceStatic) {
                    if (!activity.isWalletChosen()) {
                        activity.togglePaymentMethod();
                    }
                } else {
                    // String.format with "%s" returns the resource text unchanged.
                    CommonUtils.showShortToast(activity.getApplicationContext(),
                            String.format("%s", activity.getString(R.string.fire_order_pay__balance_error)));

                }
                break;
            case R.id.method_alipay:
                // togglePaymentMethod switches both ways, so each branch checks the current choice
                // first; a tap on Alipay when it is already chosen, or when balanceStatic is
                // false, does nothing.
                if (activity.balanceStatic && activity.isWalletChosen()) {
                    activity.togglePaymentMethod();
                }
                break;
            default:
                break;
        }

    }
}
