/*
 * Closes the CategoryInviteActivity passed at construction by calling its finish method on every
 * click of the view it is attached to.
 */
package com.cyneno.fire.main;

import android.view.View;

class CategoryInviteCloseListener implements View.OnClickListener {
    final CategoryInviteActivity activity;

    CategoryInviteCloseListener(CategoryInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
