/*
 * A ListView whose height grows to fit all of its rows, so the whole list can sit inside a
 * scrolling parent. The constructor makes the cache color hint transparent and the background the
 * main page color. It removes the divider drawable but keeps 1dp of spacing between rows.
 * getTotalHeight separately sums the heights of freshly built rows plus their dividers.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

/**
 * 可以计算全部内容高度的listview
 */
public class CommentListView extends ListView {

    public CommentListView(Context context) {
        this(context, null);
    }
    
    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        setDivider(null);
        this.setDividerHeight(CommonUtils.dipToPx(context, 1));
        this.setBackgroundColor(context.getResources().getColor(R.color.fire_main_bg));
    }

    /**
     * As tall as all its rows, so the whole list shows inside a ScrollView.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps for size, and AT_MOST lets
        // the list take exactly its content height up to that bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public int getTotalHeight() {
    	int totalHeight = 0;
    	// With no adapter the loop is skipped and 0 is returned.
    	ListAdapter mListAdapter = getAdapter();
		if (mListAdapter != null) {
			
			for (int i = 0; i < mListAdapter.getCount(); i++) {
				// Each row is built anew with no convertView and measured unconstrained, so its
				// height is its natural content height.
				View itemView = mListAdapter.getView(i, null, this);
				itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec
						.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				totalHeight += itemView.getMeasuredHeight();
			}
			
			 // One divider per row is counted, not one per gap: 3 rows of 40px with a 2px divider
			 // give 120 + 3 × 2 = 126.
			 totalHeight += (mListAdapter.getCount() * getDividerHeight());
		}
		
		return totalHeight;
    }
}
