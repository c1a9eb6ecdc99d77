package com.cyneno.fire.order;

import android.view.View;

/**
 * Opens the preview of the tapped carousel photo; each photo view carries its position as its tag.
 */
class InviteDetailPhotoClickListener implements View.OnClickListener {

    final InviteDetailHeaderView owner;

    InviteDetailPhotoClickListener(InviteDetailHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Integer) {
            InviteDetailHeaderView.openPhotoPreview(owner, (Integer) v.getTag());
        }
    }
}
