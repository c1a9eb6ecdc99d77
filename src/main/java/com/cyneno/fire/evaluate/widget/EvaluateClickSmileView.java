/*
 * Wraps a FireRatingBar inflated from the smile layout so screens can set, read and listen to a
 * clickable score. Every constructor ends in initView, so ratingBar is assigned before any public
 * method uses it, and those methods forward to the bar.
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

//可以点击给评价的笑脸view。这个类可以改进，和EvaluateClickView类合成一个类。
public class EvaluateClickSmileView extends LinearLayout {

    private FireRatingBar ratingBar;

    public EvaluateClickSmileView(Context context) {
        super(context);
        initView();
    }

    public EvaluateClickSmileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EvaluateClickSmileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public EvaluateClickSmileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Passing attachToRoot true adds the layout as a child of this view and returns this view,
        // so the lookup below searches the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_layout_evaluate_smile, this, true);
        ratingBar = (FireRatingBar) view.findViewById(R.id.rating_bar);
        // Stars are sized 56 with 12 between them. Unlike EvaluateClickView, indicator mode is not
        // set here and stays as the layout leaves it.
        ratingBar.setStarWidthAndSpaceWidth(56,12);
    }

    public void setRating(int ratingScore) {
        ratingBar.setRating(ratingScore);
        postInvalidate();
    }

    public int getRating() {
        // The cast drops any fraction, so a bar rating of 3.5 is returned as 3.
        return (int)ratingBar.getRating();
    }

    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    public void setIsIndicator(boolean isIndicator) {
        ratingBar.setIsIndicator(isIndicator);
    }

    public boolean isRatingBarId(int id) {
        // Lets a listener shared by several views check whether a callback's view id is this
        // bar's.
        return id == ratingBar.getId();
    }
}
