/*
 * On success, casts the response to InviteDetailResponse, stores it on the activity, then sends
 * message 1 to the activity's handler, which binds the invite item from it. Storing first means
 * the handler always finds the detail. Failure handling is inherited unchanged.
 */
package com.cyneno.fire.order;

import android.content.Context;

import app.task.CommonErrorCallback;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.http.module.InviteDetailResponse;

import result.BaseResponse;

class InviteBookDetailCallback extends CommonErrorCallback {
  final InviteBookActivity activity;

  InviteBookDetailCallback(InviteBookActivity inviteBookActivity, Context context, ApiCallbackListener apiListener) {
    super(context, apiListener);
    activity = inviteBookActivity;
  }

  public void onSuccess(BaseResponse response) {
    bindResponse((InviteDetailResponse) response);
  }

  public void bindResponse(InviteDetailResponse inviteDetailResponse) {
    activity.inviteDetail = inviteDetailResponse;
    activity.handler.sendEmptyMessage(1);
  }
}
