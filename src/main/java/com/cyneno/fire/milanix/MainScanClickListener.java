/*
 * Opens the zxing CaptureActivity for a result with request code 1;
 * MilanixMainActivity.onActivityResult matches that code as REQUEST_SCAN and reads the scanned
 * "codedContent".
 */
package com.cyneno.fire.milanix;

import android.content.Intent;
import android.view.View;

import com.karics.library.zxing.android.CaptureActivity;

class MainScanClickListener implements View.OnClickListener {
    private final MilanixMainActivity activity;

    MainScanClickListener(MilanixMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent scanIntent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(scanIntent, 1);
    }
}
