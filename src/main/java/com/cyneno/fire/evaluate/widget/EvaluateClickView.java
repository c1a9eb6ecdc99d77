/*
 * Star-shaped counterpart of the smile widget: it inflates the star layout, keeps the contained
 * FireRatingBar and forwards rating, listener and indicator calls to it. It starts editable, and
 * EvaluateDetailView switches it to indicator mode to show a fixed score.
 */
package com.cyneno.fire.evaluate.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.cyneno.common.ui.FireRatingBar;
import com.cyneno.fire.R;

public class EvaluateClickView extends LinearLayout {
    private FireRatingBar ratingBar;

    public EvaluateClickView(Context context) {
        super(context);
        initView();
    }

    public EvaluateClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EvaluateClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public EvaluateClickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_layout_evaluate_star, this, true);
        ratingBar = (FireRatingBar) view.findViewById(R.id.rating_bar);
        ratingBar.setStarWidthAndSpaceWidth(56,12);
        // This call must come after ratingBar is assigned. Passing false lets the user change the
        // rating by touch until a caller turns indicator mode on.
        setIsIndicator(false);
    }

    public void setRating(int ratingScore) {
        ratingBar.setRating(ratingScore);
        // postInvalidate requests a redraw and may be called from any thread.
        postInvalidate();
    }

    public int getRating() {
        // The cast drops any fraction, e.g. 4.5 is returned as 4.
        return (int)ratingBar.getRating();
    }

    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    public void setIsIndicator(boolean isIndicator) {
        ratingBar.setIsIndicator(isIndicator);
    }
}
