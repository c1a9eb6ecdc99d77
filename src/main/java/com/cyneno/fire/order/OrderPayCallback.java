/*
 * Handles a reply carrying a number, passed on as the user's balance. It opens the payment screen
 * for the given order with that balance and a flag for whether it covers the total, then closes
 * the booking activity. Errors are ignored.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.content.Intent;

import app.task.ResponseCallback;

import com.cyneno.fire.order.http.module.DoubleBean;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.send.OrderPaySimpleActvity;

import result.BaseResponse;

class OrderPayCallback extends ResponseCallback {
  final InviteBookActivity activity;
  final OrderManagerBean order;

  OrderPayCallback(InviteBookActivity inviteBookActivity, Context context, OrderManagerBean orderManagerBean) {
    super(context);
    activity = inviteBookActivity;
    order = orderManagerBean;
  }

  public void onSuccess(BaseResponse response) {
    startPayActivity((DoubleBean) response);
  }

  public void startPayActivity(DoubleBean doubleBean) {
    boolean balanceStatic = false;
    // Example: value 100 against total 80 sets balanceStatic true, 50 leaves it false, and an
    // exact match counts as covered.
    if(doubleBean.getValue() >= order.getTotalPrice()) {
      balanceStatic = true;
    }
    Intent intent = new Intent(activity, OrderPaySimpleActvity.class);
    intent.putExtra("from.list", false);
    intent.putExtra("key.detail.cosumer", true);
    intent.putExtra("order.detail", order);
    // This requires activity.inviteItem and activity.milaNix to be set before the balance reply
    // arrives.
    intent.putExtra("invite.id", activity.inviteItem.getId());
    intent.putExtra("milanix.id", activity.milaNix.getId());
    intent.putExtra("from.invite.book", true);
    intent.putExtra("balance.static", balanceStatic);
    intent.putExtra("user.balance", doubleBean.getValue());
    intent.putExtra("from.my.order", false);
    activity.startActivity(intent);
    activity.finish();
  }

  /**
   * Does nothing, so on failure no payment screen opens and the booking activity stays open.
   */
  public void onError(int code, String msg) {
  }
}
