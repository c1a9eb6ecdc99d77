/*
 * Shows one finished evaluation read-only. The pieces are a title that depends on who rated whom,
 * the score as locked stars plus text, an optional breakdown line, the comment and any photos.
 * initView looks up all child views once, then setEvaluate fills them from an EvaluateItem, while
 * setIsHis changes only the title. Photos go through OtherPhotoHelper, which is created only when
 * this view's context is an Activity.
 */
package com.cyneno.fire.evaluate.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.EvaluateItem;
import com.cyneno.fire.userinfo.OtherPhotoHelper;

public class EvaluateDetailView extends LinearLayout {
    private EvaluateClickView ratingView;
    private TextView resultView;
    private TextView detailView;
    private TextView commentView;
    private LinearLayout photoPool;
    private OtherPhotoHelper photoPresenter;
    private TextView titleView;

    /**
     * Holds the last non-null item given to setEvaluate. A null argument leaves both this field
     * and the displayed values unchanged.
     */
    private EvaluateItem evaluateItem;

    public EvaluateDetailView(Context context) {
        super(context);
        initView();
    }

    public EvaluateDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EvaluateDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public EvaluateDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_evaluate_detail_layout, this, true);
        titleView = (TextView)view.findViewById(R.id.title);
        ratingView = (EvaluateClickView)view.findViewById(R.id.rating_evaluate);
        resultView = (TextView)view.findViewById(R.id.result_evaluate);
        detailView = (TextView)view.findViewById(R.id.detail_evaluate);
        commentView = (TextView)view.findViewById(R.id.comment);
        photoPool = (LinearLayout)view.findViewById(R.id.photo_pool);

        // Locks the stars so this view only displays the score.
        ratingView.setIsIndicator(true);


        // OtherPhotoHelper needs an Activity. With any other context photoPresenter stays null,
        // and setEvaluate then hides the photo pool.
        if (getContext() instanceof Activity) {
            photoPresenter = new OtherPhotoHelper((Activity)getContext(), photoPool);
            // The photo helper gets the screen width minus 52 dip, with the dip value converted to
            // pixels for the current display.
            photoPresenter.setScreenWidth(ScreenUtils.getScreenWidth() - CommonUtils.dipToPx(getContext(), 52.0F));
        }
    }

    public void setEvaluate(EvaluateItem evaluateItem, boolean isHis) {
        // The title is updated even when evaluateItem is null.
        setIsHis(isHis);
        if (evaluateItem != null) {
            this.evaluateItem = evaluateItem;
            // The surface, attitude and level breakdown appears only for items that are not
            // customer evaluations. INVISIBLE, unlike GONE, keeps its space in the layout.
            if (!this.evaluateItem.isCustomer()) {
                detailView.setVisibility(VISIBLE);
                detailView.setText(getContext().getString(R.string.fire_evaluate_detail_layout_evalutate_detail, this.evaluateItem.getSurface(), this.evaluateItem.getAttitude(), this.evaluateItem.getLevel()));
            } else {
                detailView.setVisibility(INVISIBLE);
            }
            ratingView.setRating(this.evaluateItem.getEvaluate());
            // The same evaluate value drives both the star count and the formatted result text.
            resultView.setText(getContext().getString(R.string.fire_evaluate_result, this.evaluateItem.getEvaluate()));
            commentView.setText(this.evaluateItem.getComment());

            // The pool is shown only when a presenter exists and the list has at least one photo.
            // A null or empty list hides it with GONE, so it takes no space.
            if (photoPresenter != null && evaluateItem.getPhotoList() != null && evaluateItem.getPhotoList().size() > 0) {
                photoPool.setVisibility(VISIBLE);
                photoPresenter.bind(this.evaluateItem.getPhotoList(), null);
            } else {
                photoPool.setVisibility(GONE);
            }
        }
    }

    public void setIsHis(boolean isHis) {
        if (isHis) {
            titleView.setText(getContext().getString(R.string.fire_evaluate_detail_layout_title_his_me));
        } else {
            titleView.setText(getContext().getString(R.string.fire_evaluate_detail_layout_title_me_his));
        }
    }
}
