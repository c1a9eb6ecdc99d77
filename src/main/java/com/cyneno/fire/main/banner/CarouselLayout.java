/*
 * Shows banner views either as one static image or in a ViewPager that can loop and advance itself
 * every three seconds. setData picks the mode: a single view goes into a plain layout, while more
 * views go to an adapter whose page positions wrap around the list by modulo. Auto-scroll is a
 * chain of delayed handler messages, and each page change cancels any pending message and posts a
 * new one. Attaching the view to a window resumes the chain and detaching it stops the chain.
 */
package com.cyneno.fire.main.banner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.PageIndicatorView;
import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int MSG_AUTO_SCROLL = 1;

    private PageIndicatorView indicator;
    ViewPager viewPager;

    /**
     * Read by showMultiple and by the adapter, so it has to be set before setData to change the
     * page count and the start position.
     */
    private boolean autoScroll = true;
    private List items = new ArrayList();
    /**
     * The raw pager position, which in auto-scroll mode can be far larger than the list size. The
     * handler advances it by one.
     */
    int currentPosition = 0;
    private int indicatorNum = 0;
    private RelativeLayout moreImgLayout;
    private LinearLayout oneImgLayout;
    private Handler handler = new CarouselHandler(this, Looper.getMainLooper());

    public CarouselLayout(Context context) {
        super(context);
        initView();
    }

    public CarouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CarouselLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public CarouselLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setIsAutoScroll(boolean isAutoScroll){
        this.autoScroll = isAutoScroll;
    }

    private void initView(){
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fire_banner_layout, this, true);
        viewPager = (ViewPager)v.findViewById(R.id.image_layout);
        indicator = (PageIndicatorView)v.findViewById(R.id.indicate);
        moreImgLayout = (RelativeLayout)v.findViewById(R.id.more_img);
        oneImgLayout = (LinearLayout)v.findViewById(R.id.one_img);
    }

    public void setData(List views, int size){
        // An empty list returns at once and leaves the previous content showing.
        if (CommonUtils.isListEmpty(views)) {
            return;
        }
        items.clear();
        oneImgLayout.removeAllViews();

        if (views.size() == 1) {
            showSingle(views);
        } else {
            showMultiple(views, size);
        }
    }

    public void showSingle(List views){
        oneImgLayout.setVisibility(VISIBLE);
        moreImgLayout.setVisibility(GONE);

        stopAutoScroll();

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        oneImgLayout.addView((View) views.get(0), lp);

        currentPosition = 0;
    }

    public void showMultiple(List views, int size){
        oneImgLayout.setVisibility(GONE);
        moreImgLayout.setVisibility(VISIBLE);

        for (Object mView : views) {
            items.add(mView);
        }

        indicator.setIndicatorNum(size);
        indicatorNum = size;

        CarouselAdapter mAdapter = new CarouselAdapter();
        viewPager.setAdapter(mAdapter);
        // Removing the listener first keeps it registered only once when setData runs again on the
        // same pager.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        // With auto scroll, starting at ten laps in lets the user swipe backwards, and the start
        // position still maps to item 0. For example, 4 views start at 40, and 40 % 4 == 0.
        int startPosition = autoScroll ? views.size() * 10 : 0;
        viewPager.setCurrentItem(startPosition);
        currentPosition = startPosition;

        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and rebuild its
        // pages from the new list.
        mAdapter.notifyDataSetChanged();
        indicator.setCurrentIndicator(0);

        startAutoScroll();
    }

    private void startAutoScroll(){
        if (autoScroll) {
            // Clearing first leaves at most one pending scroll message, so repeated calls,
            // including manual swipes, reset the three-second delay instead of stacking messages.
            stopAutoScroll();
            handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 3000);
        }
    }

    private void stopAutoScroll(){
        handler.removeMessages(MSG_AUTO_SCROLL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (items.size() > 1) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the raw position to a dot. With two banners doubled to four views, position 21
        // gives 21 % 4 = 1, then 1 % 2 = 1.
        indicator.setCurrentIndicator(position % items.size() % indicatorNum);
        currentPosition = position;
        startAutoScroll();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public boolean isFirstItem() {
        if (items == null || items.size() == 0) {
            return true;
        }

        // True when the current page shows the first view. An empty list also counts as first.
        return currentPosition % items.size() == 0;
    }

    public class CarouselAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A near-endless count lets auto-scroll and swipes keep moving forward. Without
            // auto-scroll, the pager stops at the last view.
            return autoScroll ? Integer.MAX_VALUE : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        /**
         * Pages are left attached when they leave the window. instantiateItem detaches a view from
         * its old parent before adding it again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View child = (View)(items.get(position % items.size()));
            // The same view object serves every position with the same remainder, so it may still
            // be attached from an earlier page.
            if (child.getParent() != null) {
                container.removeView(child);
            }
            ((ViewPager)container).addView(child, 0);
            return items.get(position % items.size());
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
