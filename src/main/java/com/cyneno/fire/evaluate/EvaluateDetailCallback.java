/*
 * Receives the response to the evaluation request. A successful result goes to
 * EvaluateDetailActivity's handler as message 1, and an error is shown as a short toast.
 */
package com.cyneno.fire.evaluate;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import app.evaluation.result.EvaluateResult;
import app.task.ResponseCallback;
import result.BaseResponse;

class EvaluateDetailCallback extends ResponseCallback {

    final EvaluateDetailActivity mActivity;

    EvaluateDetailCallback(EvaluateDetailActivity activity, Context context, ApiCallbackListener apiCallbackListener) {

        super(context, apiCallbackListener);
        mActivity = activity;
    }

    @Override
    public void onSuccess(BaseResponse data) {

        // The response must be an EvaluateResult, or this cast throws.
        postResult((EvaluateResult)data);
    }

    public void postResult(EvaluateResult result) {

        // Sending through the handler moves the result onto that handler's thread rather than
        // updating the activity from this callback.
        mActivity.handler.sendMessage(mActivity.handler.obtainMessage(1, result));
    }

    @Override
    public void onError(int code, String msg) {

        // Shows the message followed by the code in brackets, e.g. msg "timeout" with code 500
        // gives "timeout[500]".
        CommonUtils.showShortToast(mActivity.getApplicationContext(), String.format("%s[%s]", msg, code));
    }
}
