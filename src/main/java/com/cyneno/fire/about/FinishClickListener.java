/*
 * Closes the about screen when its back bar is tapped, by finishing the activity it holds.
 */
package com.cyneno.fire.about;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AboutActivity activity;

    FinishClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
