/*
 * Keeps MainActivity's tab state in step with the ViewPager. Each page selection, whether from a
 * swipe or from setCurrentItem, calls selectTab with the page index. The scroll callbacks are
 * ignored.
 */
package com.cyneno.fire.main;

import android.support.v4.view.ViewPager;

import com.cyneno.common.Logger;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity owner;

    MainPageChangeListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Logger.debug("MainActivity", "onPageSelected called - ");
        owner.selectTab(position);
    }
}
