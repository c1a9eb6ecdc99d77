/*
 * Shows a full-screen action sheet whose panel slides up from the bottom, with one button per
 * ActionSheetItem above a cancel button. setItems rebuilds the item buttons. Those buttons, the
 * cancel button and the root view share one click listener, which runs the item's handler if there
 * is one and then dismisses. dismiss only starts a slide-down, and the window actually closes when
 * that animation ends. The animating flag, set by both slides, makes clicks during a slide do
 * nothing.
 */
package com.cyneno.fire.discover;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

import java.util.List;

public class IosActionDialog extends Dialog {
    private FrameLayout rootView;
    private LinearLayout dialogLayout;
    private LinearLayout operationLayout;
    private Button cancelButton;

    /**
     * Set and cleared by the listeners of both slide animations; while it is true the click
     * listener drops every tap.
     */
    boolean animating = false;

    public IosActionDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        setContentView(R.layout.fire_common_ios_dialog);
        rootView = (FrameLayout) findViewById(R.id.root_view);
        dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
        operationLayout = (LinearLayout) findViewById(R.id.opr_layout);
        cancelButton = (Button) findViewById(R.id.btn_cancel);

        // The root view shares the listener, so tapping it dismisses just like the cancel button.
        cancelButton.setOnClickListener(clickListener);
        rootView.setOnClickListener(clickListener);
    }

    public void setItems(List<ActionSheetItem> items) {
        // A null or empty list returns early and keeps the buttons from an earlier call; otherwise
        // the old buttons are removed and null entries are skipped.
        if (items == null || items.size() == 0) {
            return;
        }

        operationLayout.removeAllViews();
        for (ActionSheetItem item : items) {
            View itemView = createItemButton(item);
            if (itemView != null) {
                operationLayout.addView(itemView);
            }
        }
    }

    private View createItemButton(ActionSheetItem item) {
        Button button = null;
        if (item == null) {
            return null;
        }

        button = new Button(getContext());
        button.setText(item.text);
        button.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        button.setTextColor(getContext().getResources().getColor(R.color.fire_new_item_black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setGravity(Gravity.CENTER);
        // The tag holds the item so the shared listener can reach its handler.
        button.setTag(item);
        button.setOnClickListener(clickListener);

        // Each button is full width and 48dp high, with a 1dp gap below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dipToPx(getContext(), 48));
        params.setMargins(0, 0, 0, CommonUtils.dipToPx(getContext(), 1));
        button.setLayoutParams(params);

        return button;
    }

    @Override
    public void show() {
        super.show();

        showAnimation();
    }

    /**
     * Does not close the window at once: it starts the slide-down, and Dialog.dismiss runs only
     * when that animation ends, about 200 ms later.
     */
    @Override
    public void dismiss() {

        hideAnimation();
        return;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (animating) {
                return;
            }

            switch (v.getId()) {
                case R.id.root_view:
                    // 点击外部将dialog去除
                    dismiss();
                    break;

                case R.id.btn_cancel:
                    // 取消按钮需要设定一下dialog去除
                    dismiss();
                    break;

                default:
                    // Item buttons land here: the item's own handler, if set, runs before the
                    // dismissal starts, and a view without an ActionSheetItem tag just dismisses.
                    Object tag = v.getTag();
                    if (tag != null && tag instanceof ActionSheetItem) {
                        ActionSheetItem item = (ActionSheetItem) tag;
                        if (item.clickListener != null) {
                            item.clickListener.onClick(v);
                        }
                    }
                    dismiss();
                    break;
            }
        }
    };

    private void showAnimation() {
        if (dialogLayout.getAnimation() != null) {
            dialogLayout.getAnimation().cancel();
            dialogLayout.setAnimation(null);
        }

        // The panel starts one of its own heights below its place (y goes from 1 to 0 relative to
        // itself) and rises linearly over 200 ms; fillAfter keeps the final position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dialogLayout.startAnimation(animation);
    }

    private void hideAnimation() {
        if (dialogLayout.getAnimation() != null) {
            dialogLayout.getAnimation().cancel();
            dialogLayout.setAnimation(null);
        }

        // The reverse slide: y goes from 0 to 1 of its own height, moving the panel fully below
        // its place, and fillAfter holds it there until the window closes.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // Calls Dialog.dismiss directly, because this class's dismiss would only start
                // another slide-down.
                IosActionDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        dialogLayout.startAnimation(animation);
    }
}
