package com.cyneno.fire.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import session.UserSession;

/**
 * Top bar of the home tab (fire_main_top): the chosen city over a background that is transparent
 * at the top of the list and fades in as the list scrolls up. It wraps the root view and is no
 * view itself.
 */
public class MainHeaderView {

    private Context context;
    private View rootView;
    private View background;
    private TextView cityView;

    /**
     * The background alpha the last scroll gave, restored after a pull.
     */
    private float scrollAlpha = 0.0F;

    public MainHeaderView(Context context, View root) {
        this.context = context;
        rootView = root;
        background = root.findViewById(R.id.top_bar_bg);
        cityView = (TextView) root.findViewById(R.id.city);
        updateRootAlpha(0.0F);
        refreshCity();
    }

    public void refreshCity() {
        cityView.setText(UserSession.getInstance().getCityOrDefault());
    }

    /**
     * 0 is transparent, 1 opaque.
     */
    public void updateRootAlpha(float alpha) {
        scrollAlpha = alpha;
        background.setAlpha(alpha);
    }

    /**
     * The tops are the list's scroll position in pixels, 0 at the top and negative further down.
     * The background is opaque once the list has moved by the bar's height.
     */
    public void updateScroll(int oldTop, int newTop) {
        int height = rootView.getHeight();
        if (height <= 0 || oldTop == newTop) {
            return;
        }
        updateRootAlpha(Math.min(1.0F, Math.max(0.0F, -newTop / (float) height)));
    }

    /**
     * The bar steps aside while the list is pulled down to refresh.
     */
    public void setPullOffset(float offset) {
        rootView.setVisibility(offset > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows the bar again as the last scroll left it.
     */
    public void onResume() {
        rootView.setVisibility(View.VISIBLE);
        background.setAlpha(scrollAlpha);
    }

    /**
     * Under a translucent status bar the bar grows by its height, so the city stays below it.
     */
    public void updateTopBarHeight() {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        boolean translucent = (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        int top = translucent ? CommonUtils.getStatusBarHeight(activity) : 0;
        rootView.setPadding(rootView.getPaddingLeft(), top, rootView.getPaddingRight(),
                rootView.getPaddingBottom());
    }
}
