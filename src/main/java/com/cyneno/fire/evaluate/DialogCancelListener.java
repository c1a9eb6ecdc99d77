/*
 * Click handler that just dismisses its dialog. The leave-confirmation dialog puts it on its
 * OK-labelled button, so that button keeps the user on the evaluation screen.
 */
package com.cyneno.fire.evaluate;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

class DialogCancelListener implements android.view.View.OnClickListener {
    final EvaluateActivity activity;
    final CommonDialog dialog;

    DialogCancelListener(EvaluateActivity evaluateactivity, CommonDialog commondialog) {
        activity = evaluateactivity;
        dialog = commondialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
