/*
 * Maps taps on the two sex frames of EditSexActivity to a stored value.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

import com.cyneno.fire.R;

class EditSexClickListener implements View.OnClickListener {

    final EditSexActivity activity;

    EditSexClickListener(EditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // check_woman maps to 2 and check_man to 1; other ids change nothing.
        switch (v.getId()) {
            case R.id.check_woman:
                activity.setSex((byte) 2);
                break;
            case R.id.check_man:
                activity.setSex((byte) 1);
                break;
        }
    }
}
