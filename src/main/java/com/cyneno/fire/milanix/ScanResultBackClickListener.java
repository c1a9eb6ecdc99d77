package com.cyneno.fire.milanix;

import android.view.View;

class ScanResultBackClickListener implements View.OnClickListener {
    private final MilanixScanResultActivity activity;

    ScanResultBackClickListener(MilanixScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes only this screen; the milanix main screen reloads when it resumes.
        activity.finish();
    }
}
