/*
 * Adds a history entry, shows its title on the back bar and loads the URL. Like GoBackRunnable, it
 * is posted to the WebView, so both edits of the history list run on one thread.
 */
package com.cyneno.fire;

import com.cyneno.fire.WebViewActivity.ClientJSObject;

class LoadUrlRunnable implements Runnable {
	final ClientJSObject clientObject;
	final String title;
	final String url;
	
	LoadUrlRunnable(ClientJSObject clientObject, String title, String url) {
		this.clientObject = clientObject;
		this.title = title;
		this.url = url;
	}

	@Override
	public void run() {
		clientObject.visitObjects.add(clientObject.new HistoryEntry(title, url));
		clientObject.activity.backBar.setTitle(title);
		clientObject.mWebView.loadUrl(url);
	}
}
