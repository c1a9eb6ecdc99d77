/*
 * Stores the overall star rating in the pending item and shows it. The detail sub-ratings are
 * revealed only for customers whose rating is above zero.
 */
package com.cyneno.fire.evaluate;

import android.view.View;
import android.widget.RatingBar;

import com.cyneno.fire.R;

class EvaluateRatingListener implements RatingBar.OnRatingBarChangeListener {
    final EvaluateActivity activity;

    EvaluateRatingListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingbar, float rating, boolean fromUser) {
        int val = (int) rating;
    	activity.evaluateItem.setEvaluate(val);
    	activity.resultEvaluate.setText(activity.getString(R.string.fire_evaluate_result, val));

		// This tests the raw float, so 0.5 stars shows the pool even though the stored value
		// truncates to 0.
		if (activity.evaluateItem.isCustomer() && rating > 0) {
			activity.detailPool.setVisibility(View.VISIBLE);
		} else {
			activity.detailPool.setVisibility(View.GONE);
		}
    }
}
