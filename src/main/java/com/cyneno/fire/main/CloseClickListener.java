/*
 * Click handler that closes the given InternetDetailActivity by calling finish on any tap.
 */
package com.cyneno.fire.main;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final InternetDetailActivity activity;

    CloseClickListener(InternetDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
