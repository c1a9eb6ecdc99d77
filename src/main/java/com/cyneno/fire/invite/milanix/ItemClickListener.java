/*
 * Row click handler. It looks up the tapped bar by position in the activity's adapter and finishes
 * the activity with that bar as the result. A click that arrives while the adapter is still null
 * is logged and ignored.
 */
package com.cyneno.fire.invite.milanix;

import android.view.View;
import android.widget.AdapterView;

import com.cyneno.common.Logger;
import com.cyneno.fire.main.module.InternetBarItem;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final InviteMilaNixSelectActivity activity;

    ItemClickListener(InviteMilaNixSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        if (activity.adapter == null) {
            Logger.log(activity.TAG, "item click but adapter is null");
            return;
        }

        InternetBarItem item = (InternetBarItem) activity.adapter.getItem(pos);
        activity.finishWithResult(item);
    }
}
