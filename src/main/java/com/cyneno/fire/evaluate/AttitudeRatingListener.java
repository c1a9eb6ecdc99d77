/*
 * Copies the attitude star rating into the pending evaluation item and shows it in the attitude
 * result label.
 */
package com.cyneno.fire.evaluate;

import android.widget.RatingBar;

import com.cyneno.fire.R;

class AttitudeRatingListener implements RatingBar.OnRatingBarChangeListener {
    final EvaluateActivity activity;

    AttitudeRatingListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingbar, float rating, boolean fromUser) {
        // The cast truncates fractional stars, so 3.5 is stored and shown as 3.
        int val = (int) rating;
    	activity.evaluateItem.setAttitude(val);
    	activity.attitudeResult.setText(activity.getString(R.string.fire_evaluate_result_smile, val));
    }
}
