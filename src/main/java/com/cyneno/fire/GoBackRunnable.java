/*
 * Steps back one page on the WebView's thread, or finishes the activity when there is no page to
 * go back to.
 */
package com.cyneno.fire;

import com.cyneno.fire.WebViewActivity.ClientJSObject;
import com.cyneno.fire.WebViewActivity.ClientJSObject.HistoryEntry;

class GoBackRunnable implements Runnable {
	final ClientJSObject clientObject;
	
	GoBackRunnable(ClientJSObject clientObject) {
		this.clientObject = clientObject;
	}

	@Override
	public void run() {
		// With entries [A, B], B is dropped, A's title is shown and the WebView goes back; with
		// only [A], the screen closes.
		if (clientObject.visitObjects.size() > 1 && clientObject.mWebView.canGoBack()) {
			clientObject.visitObjects.remove(clientObject.visitObjects.size() - 1);
			HistoryEntry entry = clientObject.visitObjects.get(clientObject.visitObjects.size() - 1);
			clientObject.activity.backBar.setTitle(entry.title);
			clientObject.mWebView.goBack();
		} else {
			clientObject.activity.finish();
		}
	}
}
