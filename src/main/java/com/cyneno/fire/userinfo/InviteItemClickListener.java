/*
 * Opens OtherInviteDetailActivity for a tapped row in UserInviteActivity's list. It takes the
 * InviteItem from the row view's tag under R.id.invite_item_key and passes it on as the
 * "invite_item" extra.
 */
package com.cyneno.fire.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.OtherInviteDetailActivity;

class InviteItemClickListener implements AdapterView.OnItemClickListener {

    final UserInviteActivity activity;

    InviteItemClickListener(UserInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InviteItem item = (InviteItem) view.getTag(R.id.invite_item_key);
        // A row whose view has no item under that key does nothing when tapped.
        if (item != null) {
            Intent i = new Intent(activity, OtherInviteDetailActivity.class);
            i.putExtra("invite_item", item);
            activity.startActivity(i);
            // The custom animations replace the default transition and must follow startActivity
            // to take effect.
            activity.overridePendingTransition(R.anim.kk_activity_open_enter, R.anim.kk_activity_open_exit);
        }
    }

}
