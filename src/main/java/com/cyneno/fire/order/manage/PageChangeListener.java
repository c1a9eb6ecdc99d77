/*
 * Forwards each outer page selection to the activity's selectTab, so a swipe updates the tab
 * header and resumes the matching side; scroll callbacks do nothing.
 */
package com.cyneno.fire.order.manage;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final OrderManageActivity activity;

    PageChangeListener(OrderManageActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
