/*
 * Opens WebViewActivity on the user agreement page when the agreement link is tapped, passing the
 * page location in the "url" extra.
 */
package com.cyneno.fire.about;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.WebViewActivity;

class AgreementClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AgreementClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", "file:///android_asset/fire_user_agreement.html");
        this.activity.startActivity(intent);
    }
}
