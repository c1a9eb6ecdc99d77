/*
 * Shows the about screen: the app's version name from AppVersion and an underlined agreement link
 * that opens a web page, with a back bar that closes the screen. Each click is handled by a small
 * listener class that holds this activity.
 */
package com.cyneno.fire.about;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import com.cyneno.common.AppVersion;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

public class AboutActivity extends BaseFireActivity {

    private BackBarView backBar;
    private TextView versionText;
    private TextView agreementText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fire_about);

        agreementText = findViewById(R.id.agreement);
        // setFlags replaces every paint flag with underline alone, so antialiasing has to be
        // switched back on in the next line.
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreementText.getPaint().setAntiAlias(true);

        backBar = findViewById(R.id.back_bar);
        backBar.setBackClickListener(new FinishClickListener(this));
        versionText = findViewById(R.id.version_name);
        versionText.setText(AppVersion.versionName);

        agreementText.setOnClickListener(new AgreementClickListener(this));
    }

}
