package com.cyneno.fire.invite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.OtherInviteDetailActivity;

/**
 * Opens the tapped invite's detail in manage mode, where the owner switches it on or off, edits or
 * deletes it.
 */
class InviteItemClickListener implements AdapterView.OnItemClickListener {

    final MyInviteListActivity activity;

    InviteItemClickListener(MyInviteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InviteItem item = (InviteItem) view.getTag(R.id.invite_item_key);
        if (item != null) {
            Intent intent = new Intent(activity, OtherInviteDetailActivity.class);
            intent.putExtra(OtherInviteDetailActivity.EXTRA_INVITE_ITEM, item);
            intent.putExtra(OtherInviteDetailActivity.EXTRA_MANAGE_TYPE, true);
            activity.startActivity(intent);
        }
    }
}
