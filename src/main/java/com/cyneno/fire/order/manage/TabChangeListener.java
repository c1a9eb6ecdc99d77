/*
 * Moves the outer pager to the tapped tab; the pager's page callback then calls selectTab, so taps
 * and swipes share one path.
 */
package com.cyneno.fire.order.manage;

import com.cyneno.common.ui.CommonTabHost;

class TabChangeListener implements CommonTabHost.OnTabChangedListener{
    final OrderManageActivity activity;

    TabChangeListener(OrderManageActivity activity){
        this.activity=activity;
    }
    @Override
    public void onTabChanged(int position) {
        activity.viewPager.setCurrentItem(position);
    }
}
