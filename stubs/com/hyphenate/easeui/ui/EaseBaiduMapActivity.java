// Stand-in for EaseUI's map page, written from the app's calls: there is no map here, so it shows the
// coordinates it was opened with ("latitude", "longitude").
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class EaseBaiduMapActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("位置：纬度 " + latitude + "，经度 " + longitude);
        setContentView(text);
    }
}
