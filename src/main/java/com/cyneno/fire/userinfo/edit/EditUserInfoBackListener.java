/*
 * Back button handler for EditMyUserInfoActivity; each click simply closes that screen.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditUserInfoBackListener implements View.OnClickListener {

    final EditMyUserInfoActivity activity;

    EditUserInfoBackListener(EditMyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
