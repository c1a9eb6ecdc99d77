package com.cyneno.fire.main.im;

import com.cyneno.common.ui.CommonTabHost;

class TabChangeListener implements CommonTabHost.OnTabChangedListener {

    final MainImView owner;

    TabChangeListener(MainImView view) {
        owner = view;
    }

    @Override
    public void onTabChanged(int position) {
        owner.viewPager.setCurrentItem(position);
    }
}
