// Stand-in for the QR scanner activity, written from the app's calls. There is no camera here: it returns
// at once the code set in scannedCode (by a test) or else in the system property "zxing.scan.code", as the
// "codedContent" extra with RESULT_OK; with neither it returns RESULT_CANCELED.
package com.karics.library.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static volatile String scannedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = scannedCode != null ? scannedCode : System.getProperty("zxing.scan.code");
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
