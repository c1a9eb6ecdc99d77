/*
 * Click handler that just dismisses its dialog. The validation-error dialog puts it on its single
 * button and leaves the form unchanged for the user to correct.
 */
package com.cyneno.fire.evaluate;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

class DialogConfirmListener implements android.view.View.OnClickListener {
    final EvaluateActivity activity;
    final CommonDialog dialog;

    DialogConfirmListener(EvaluateActivity evaluateactivity, CommonDialog commondialog) {
        activity = evaluateactivity;
        dialog = commondialog;
    }

    @Override
    public void onClick(View view) {
    	dialog.dismiss();
    }
}
