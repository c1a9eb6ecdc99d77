/*
 * Serves the host's prebuilt tab views as pager pages, so the page count and page N are the size
 * and element N of tabViews.
 */
package com.cyneno.fire;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TabPagerAdapter extends PagerAdapter {
	final FireTabHost host;

	TabPagerAdapter(FireTabHost host) {
		this.host = host;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view, so the same instance can be added again when the page comes
		// back.
		container.removeView((View) host.tabViews.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view itself is returned as the page key; isViewFromObject then matches by identity.
		container.addView((View) host.tabViews.get(position), 0);
		return host.tabViews.get(position);
	}

	@Override
	public int getCount() {
		return host.tabViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
