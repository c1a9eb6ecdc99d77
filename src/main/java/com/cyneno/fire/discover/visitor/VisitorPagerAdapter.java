/*
 * Pages are the prebuilt VisitorView objects in the activity's views list, so nothing is created
 * here. instantiateItem adds the view at the position to the container and returns that same view
 * as its key. That is why isViewFromObject compares identity and destroyItem just removes the
 * view; getCount follows the list size.
 */
package com.cyneno.fire.discover.visitor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class VisitorPagerAdapter extends PagerAdapter {

	final VisitorActivity activity;

	VisitorPagerAdapter(VisitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(this.activity.views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(this.activity.views.get(position), 0);
		return this.activity.views.get(position);
	}

	@Override
	public int getCount() {
		return this.activity.views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

}
