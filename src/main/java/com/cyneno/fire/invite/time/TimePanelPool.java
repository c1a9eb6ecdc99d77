/*
 * Serializable wrapper that carries a list of TimePanelItem entries in and out of the time picker
 * as an intent extra.
 */
package com.cyneno.fire.invite.time;

import java.io.Serializable;
import java.util.List;

public class TimePanelPool implements Serializable{
    private List mTimePanelList;

    /**
     * Create an pool what contains all items selected by user.
     */
    public TimePanelPool(List timePanelList) {
        mTimePanelList = timePanelList;
    }

    public List getTimePanelList() {
        return mTimePanelList;
    }

    /**
     * Counts one hour per slot byte across all items, e.g. items with 3 and 2 slots give 5. A null
     * list gives 0, and an item whose slots are null throws.
     */
    public int getTotalHour() {
        int totalHour = 0;
        if (mTimePanelList != null) {
            for (int index = 0; index < mTimePanelList.size(); index++) {
                TimePanelItem item = (TimePanelItem) mTimePanelList.get(index);
                totalHour += item.getTimeSlots().length;
            }
        }
        return totalHour;
    }

    public String getServiceTime() {

        return new StringBuffer().toString();
    }
}
