/*
 * Displays a small star score using a FireRatingBar inflated from the stroked star layout. It
 * offers only a rating setter, with no getter or listener, so callers cannot read the score back
 * or react to changes.
 */
package com.cyneno.fire.evaluate.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyneno.common.ui.FireRatingBar;
import com.cyneno.fire.R;

public class EvaluateView extends LinearLayout {

    private FireRatingBar ratingBar;

    public EvaluateView(Context context) {
        super(context);
        initView();
    }

    public EvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public EvaluateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_layout_evaluate_star_stroke, this, true);
        ratingBar = (FireRatingBar) view.findViewById(R.id.rating_bar);
        // Stars are sized 12 with 2 between them, much smaller than the 56 and 12 used by the
        // clickable widgets.
        ratingBar.setStarWidthAndSpaceWidth(12,2);
    }

    /**
     * The float is passed through unchanged, so fractional scores such as 4.5 reach the bar, while
     * the click widgets accept only ints.
     */
    public void setRating(float ratingScore) {
        ratingBar.setRating(ratingScore);
        postInvalidate();
    }
}
