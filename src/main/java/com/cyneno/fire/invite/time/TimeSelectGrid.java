/*
 * Fills a vertical container with rows of six tappable hour cells for one day. Every cell shares
 * one click listener that reads the grid's enabled flag and, after a toggle, sends message 1 to
 * the handler given through setHandler, so the handler must be set for the activity to hear about
 * changes.
 */
package com.cyneno.fire.invite.time;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 *用户选择时间段的组件
 *
 */
public class TimeSelectGrid
{

    private DayBean dayBean;
    private Context context;

    Handler handler;

    /**
     * Read by the item click listener; false makes every cell ignore taps.
     */
    boolean enabled = true;

    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * buildRows attaches it to the cells.
     */
    private View.OnClickListener itemClickListener = new TimeItemClickListener(this); 

    public TimeSelectGrid(Context context, LinearLayout ll, DayBean dayBean) {
        this.context = context;  
        buildRows(ll, dayBean);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void buildRows(LinearLayout ll, DayBean dayBean) {
        // Nothing is added for a missing container or a day without slots.
        if (dayBean == null || dayBean.getTimeSetBeans() == null || dayBean.getTimeSetBeans().size() == 0 || ll == null)
            return;

        final int COL_COUNT = 6; // 列数
        int i=0;
        List<TimeSlotBean> timeSetBeans = dayBean.getTimeSetBeans();
        int total =  timeSetBeans.size();

        // Example: 24 slots give 4 full rows of 6; with 26 slots a fifth row would hold 2 cells
        // and 4 null beans.
        while (i < total) {
        	// 不足一行时剩余列为空
        	TimeSlotBean[] tbs = new TimeSlotBean[COL_COUNT];
        	int k=0;
        	
        	while(k<COL_COUNT && i<total)
        	{
        		tbs[k] = timeSetBeans.get(i++);
        		k++;
        	}
            ll.addView(createRow(tbs[0], tbs[1], tbs[2], tbs[3], tbs[4], tbs[5]));
        } 
    }

    // 创建一个 row
    private LinearLayout createRow(TimeSlotBean d0, TimeSlotBean d1, TimeSlotBean d2, TimeSlotBean d3,
            TimeSlotBean d4, TimeSlotBean d5) {
        LinearLayout ly = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ly.setLayoutParams(params);
        ly.setOrientation(LinearLayout.HORIZONTAL);

        ly.addView(createItem(d0));
        ly.addView(createItem(d1));
        ly.addView(createItem(d2));
        ly.addView(createItem(d3));
        ly.addView(createItem(d4));
        ly.addView(createItem(d5));
        return ly;
    }

    private View createItem(TimeSlotBean timeSetBean) {
        View v = new TimeSelectItem(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Zero width with weight 1 splits each row into six equal columns.
        params.weight = 1;
        v.setLayoutParams(params);

        ((TimeSelectItem) v).setData(timeSetBean);
        v.setOnClickListener(itemClickListener);
        return v;
    }

    public void setHandler(Handler h) {
        handler = h;
    }

}
