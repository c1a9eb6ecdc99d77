/*
 * Page view for one day's hour slots. It inflates a container and passes it, together with the
 * DayBean, to a TimeSelectGrid. The page handler and the click switch are forwarded to that grid
 * unchanged.
 */
package com.cyneno.fire.invite.time;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyneno.fire.R;

public class TimeSetView extends LinearLayout {
    private LinearLayout timesPool;
    private TimeSelectGrid timeAdapter;

    public TimeSetView(Context context, DayBean dayBean) {
        super(context);

        init(dayBean);
    }

    private void init(DayBean dayBean) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fire_set_time_view, this, true);
        timesPool = (LinearLayout) rootView.findViewById(R.id.times_pool);
        timeAdapter = new TimeSelectGrid(this.getContext(), timesPool, dayBean);
    }

    public void setPageHandler(Handler pageHandler) {
        if (timeAdapter != null) timeAdapter.setHandler(pageHandler);
    }

    public void setItemClickEnable(boolean enable) {
        if (timeAdapter != null) timeAdapter.setEnabled(enable);
    }
}
