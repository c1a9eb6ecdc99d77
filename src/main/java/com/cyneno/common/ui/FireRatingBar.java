/*
 * RatingBar that maps a fractional rating onto stars drawn with spacing on both sides, so a
 * partial fill lands on the star rather than in the gap. Until setStarWidthAndSpaceWidth has set
 * positive sizes, ratings pass through unchanged.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class FireRatingBar extends RatingBar {

    private double starWidth = .0;
    private double spaceWidth = .0;
    private double starPercent = .0;
    private double spacePercent = .0;

    public FireRatingBar(Context context) {
        super(context);
        init();
    }

    public FireRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FireRatingBar(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        init();
    }

    private void init() {
        //At the moment... Nothing on init.
    }

    public void setStarWidthAndSpaceWidth(final int starWidth, final int spaceWidth) {
        this.starWidth = starWidth;
        this.spaceWidth = spaceWidth;

        // Each star cell is one star plus two spaces wide, e.g. star 20 and space 5 give
        // starPercent 20/30 ≈ 0.667 and spacePercent 5/30 ≈ 0.167.
        this.starPercent = this.starWidth / (this.starWidth + this.spaceWidth * 2);
        this.spacePercent = this.spaceWidth / (this.starWidth + this.spaceWidth * 2);
    }

    @Override
    public void setRating(float rating) {
        if (rating == 0) {
            super.setRating(0);
            return;
        }

        if (spaceWidth <= 0 || starWidth <= 0) {
            super.setRating(rating);
            return;
        }

        double fullRating = Math.floor(rating);

        double pointRating = rating - fullRating;
        if (pointRating > 0) {
            // A fraction skips the leading space and then covers its share of the star, e.g. with
            // the numbers above 3.25 becomes 3 + 0.25 × 0.667 + 0.167 ≈ 3.333, while whole ratings
            // stay as they are.
            fullRating += pointRating * starPercent + spacePercent;
        }

        super.setRating((float) fullRating);


    }
}
