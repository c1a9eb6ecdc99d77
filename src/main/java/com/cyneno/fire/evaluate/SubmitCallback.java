/*
 * Passes the result of the evaluation submit request back to the submitter. A success posts the
 * localized commit-success text as message code 1, and an error posts the server's error text as
 * code 2; EvaluateActivityHandler handles both.
 */
package com.cyneno.fire.evaluate;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import result.BaseResponse;

class SubmitCallback extends ResponseCallback {
    final EvaluateActivity.EvaluateSubmitter submitter;
    private final Context context;

    SubmitCallback(EvaluateActivity.EvaluateSubmitter evaluatesubmitter, Context context, ApiCallbackListener apicallbacklistener) {
        super(context, apicallbacklistener);
        submitter = evaluatesubmitter;
        this.context = context;
    }

    @Override
    public void onSuccess(BaseResponse baseresponse) {
        submitter.postMessage(context.getString(R.string.fire_evaluate_commit_success));
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        submitter.postError(errMsg);
    }
}
