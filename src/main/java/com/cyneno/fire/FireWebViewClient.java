/*
 * Keeps every link inside the same WebView and shows the activity's loading indicator from page
 * start to page finish.
 */
package com.cyneno.fire;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class FireWebViewClient extends WebViewClient {
	final WebViewActivity activity;
	
	FireWebViewClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps the system from opening the link in
		// another app.
		view.loadUrl(url);
		return true;
	}
	
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Shown with empty text and dismissed in onPageFinished.
		activity.showLoading("");
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.dismissLoading();
	}
}
