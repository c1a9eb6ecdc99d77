package com.cyneno.fire.main.im;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.cyneno.fire.R;
import com.cyneno.fire.main.MainActivityView;

public abstract class BaseMainIMView extends MainActivityView {

    private View contentView;

    protected EaseTitleBar titleBar;

    public BaseMainIMView(Activity activity) {
        super(activity);
        setupView();
    }

    public void setupView() {
        contentView = createContentView();
        addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar = (EaseTitleBar)getView().findViewById(R.id.title_bar);
        initWidgets();
        initData();
    }

    public void showTitleBar() {
        if(titleBar != null) {
            titleBar.setVisibility(VISIBLE);
        }
    }

    public void hideTitleBar() {
        if(titleBar != null) {
            titleBar.setVisibility(GONE);
        }
    }

    protected View getView() {
        return contentView;
    }

    protected Activity getActivity() {
        return (Activity)getContext();
    }

    protected abstract View createContentView();
    protected abstract void initWidgets();
    protected abstract void initData();
}
