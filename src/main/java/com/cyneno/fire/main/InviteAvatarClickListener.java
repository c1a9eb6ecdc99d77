/*
 * Opens the user-info screen for the invite behind a tapped avatar. InviteItemHolder.bind stores
 * the InviteItem as the avatar's tag; a view with any other tag, or none, does nothing.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.fire.main.module.InviteItem;
import util.CityRefresher;

class InviteAvatarClickListener implements View.OnClickListener {

    final InviteItemHolder owner;

    InviteAvatarClickListener(InviteItemHolder h) {
        owner = h;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof InviteItem) {
            InviteItem item = (InviteItem) v.getTag();
            CityRefresher.openUserInfo(owner.context,
                    item.getUserId());
        }
    }

}
