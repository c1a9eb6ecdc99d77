/*
 * Click handler that closes the evaluation screen and then dismisses its dialog. The
 * leave-confirmation dialog puts it on its cancel-labelled button, so that button is the one that
 * leaves.
 */
package com.cyneno.fire.evaluate;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

class ExitConfirmListener implements android.view.View.OnClickListener {
    final EvaluateActivity activity;
    final CommonDialog dialog;

    ExitConfirmListener(EvaluateActivity evaluateactivity, CommonDialog commondialog) {
        activity = evaluateactivity;
        dialog = commondialog;
    }

    @Override
    public void onClick(View view) {
    	activity.finish();
        dialog.dismiss();
    }
}
