/*
 * Finishes the milanix main screen when the back button in its title bar is tapped.
 */
package com.cyneno.fire.milanix;

import android.view.View;

class MainBackClickListener implements View.OnClickListener {
    private final MilanixMainActivity activity;

    MainBackClickListener(MilanixMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
