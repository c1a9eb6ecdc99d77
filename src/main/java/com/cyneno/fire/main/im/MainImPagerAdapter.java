package com.cyneno.fire.main.im;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class MainImPagerAdapter extends PagerAdapter {

    final MainImView owner;

    MainImPagerAdapter(MainImView view) {
        owner = view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) owner.pageViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) owner.pageViews.get(position), 0);
        return owner.pageViews.get(position);
    }

    @Override
    public int getCount() {
        return owner.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
