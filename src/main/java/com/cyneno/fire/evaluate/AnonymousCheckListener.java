/*
 * Copies the anonymous switch's checked state into the activity's pending evaluation item, so the
 * item holds the latest state when it is sent.
 */
package com.cyneno.fire.evaluate;

import android.widget.CompoundButton;

class AnonymousCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EvaluateActivity activity;

    AnonymousCheckListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
    	activity.evaluateItem.setAnonymous(isChecked);
    }
}
