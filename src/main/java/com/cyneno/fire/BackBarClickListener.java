/*
 * Sends a tap on the web screen's back bar to the bridge's goback, so the bar and the back key
 * share one history step.
 */
package com.cyneno.fire;

import android.view.View;

import com.cyneno.fire.WebViewActivity.ClientJSObject;

class BackBarClickListener implements View.OnClickListener {
	final WebViewActivity activity;
	final ClientJSObject clientObject;
	
	BackBarClickListener(WebViewActivity activity,
			ClientJSObject clientObject) {
		this.activity = activity;
		this.clientObject = clientObject;
	}

	@Override
	public void onClick(View v) {
		clientObject.goback();
	}

}
