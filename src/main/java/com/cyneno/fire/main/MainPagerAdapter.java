/*
 * Serves MainActivity's prebuilt page views to the ViewPager. Pages are added to and removed from
 * the container but never recreated. Each page's key object is the view itself, which is why
 * isViewFromObject compares by identity.
 */
package com.cyneno.fire.main;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class MainPagerAdapter extends PagerAdapter {

    final MainActivity owner;

    MainPagerAdapter(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
            Object object) {
        // Only detaches the view; it stays in owner.views for reuse when the page returns.
        container.removeView((View) owner.views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) owner.views.get(position), 0);
        return owner.views.get(position);
    }

    @Override
    public int getCount() {
        return owner.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
