/*
 * Share callback attached to each share started from the web bridge; success, error and cancel all
 * return without doing anything.
 */
package com.cyneno.fire;

import com.cyneno.fire.WebViewActivity.ClientJSObject;
import com.cyneno.share.ShareContent;

class WebShareListener implements com.cyneno.share.ShareListener {
	final ClientJSObject clientObject;

	WebShareListener(ClientJSObject clientObject) {
		this.clientObject = clientObject;
	}

	@Override
	public void onShareSuccess(ShareContent shareContent) {

	}

	@Override
	public void onShareError(ShareContent shareContent, Throwable t) {

	}

	@Override
	public void onShareCancel(ShareContent shareContent) {

	}
}
