/*
 * One click handler shared by the back bar and the submit button, dispatching by view id. The
 * evaluate button runs the checks and submission, the back button opens the leave-confirmation
 * dialog, and other ids do nothing.
 */
package com.cyneno.fire.evaluate;

import android.view.View;

import com.cyneno.fire.R;

class EvaluateClickListener implements View.OnClickListener {
    final EvaluateActivity activity;

    EvaluateClickListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_evaluate:
        	activity.submitEvaluation();
            break;
        case R.id.back_btn:
            activity.onBackPressed();
            break;
		}
    }
}
