/*
 * Lets the back key step back through the web history via the bridge instead of leaving the screen
 * at once.
 */
package com.cyneno.fire;

import android.view.KeyEvent;
import android.view.View;

import com.cyneno.fire.WebViewActivity.ClientJSObject;

class WebViewKeyListener implements View.OnKeyListener {
	final WebViewActivity activity;
	final ClientJSObject clientObject;
	
	WebViewKeyListener(WebViewActivity activity, ClientJSObject clientObject) {
		this.activity = activity;
		this.clientObject = clientObject;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean rlt = false;
		// Only the key release runs goback, so one press steps back once; the press itself is not
		// consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			clientObject.goback();
			rlt = true;
		}
		return rlt;
	}
}
