/*
 * Handles taps on invite rows of the bar detail screen. It reads the InviteItem stored in the
 * tapped row's tag under invite_item_key, then opens OtherInviteDetailActivity with that invite
 * and a small InternetBarItem built from the activity's loaded detail.
 */
package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InternetBarItem;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.OtherInviteDetailActivity;

class DetailInviteClickListener implements AdapterView.OnItemClickListener  {
    final InternetDetailActivity activity;

    DetailInviteClickListener(InternetDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        // Rows whose tag holds no InviteItem yield null, and the tap is then ignored.
        InviteItem item = (InviteItem) view.getTag(R.id.invite_item_key);
        if (item != null) {
            // Builds a minimal bar item holding only name, id and price. activity.milaNixDetail
            // must already be loaded.
            InternetBarItem internetBar = new InternetBarItem();
            internetBar.setNickName(activity.milaNixDetail.getName());
            internetBar.setId(activity.milaNixDetail.getMilaNixId());
            internetBar.setPrice(activity.milaNixDetail.getCharge());
            Intent intent = new Intent(activity, OtherInviteDetailActivity.class);
            // The two extras go under the keys invite_item and milanix.
            intent.putExtra("invite_item", item);
            intent.putExtra("milanix", internetBar);
            activity.startActivity(intent);
        }
    }
}
