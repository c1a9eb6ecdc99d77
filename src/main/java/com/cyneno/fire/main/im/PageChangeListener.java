package com.cyneno.fire.main.im;

import android.support.v4.view.ViewPager;

import com.cyneno.fire.login.LoginUtils;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MainImView owner;

    PageChangeListener(MainImView view) {
        owner = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        owner.setTab(position);
        if (position == 0) {
            owner.conversationHolder.refresh(LoginUtils.isLoggedIn());
        } else {
            owner.notifyHolder.refresh(LoginUtils.isLoggedIn());
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
