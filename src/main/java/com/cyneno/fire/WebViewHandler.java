/*
 * Handler passed to the web screen's share content; its switch has no cases, so no message has any
 * effect.
 */
package com.cyneno.fire;

import android.os.Handler;
import android.os.Message;

class WebViewHandler extends Handler{
	final WebViewActivity activity;
	
	WebViewHandler(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			
		}
	}
}
