/*
 * On message 1, sent by the adapter when a load finishes, stamps the pull-to-refresh header's
 * last-update text with the current local time.
 */
package com.cyneno.fire.userinfo;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

class WalletDetailUpdateHandler extends Handler {

	final MyWalletDetailActivity activity;

	WalletDetailUpdateHandler(MyWalletDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Logger.debug("MyWalletAdapter", "MSG_END_UPDATE");
			// The pattern uses 24-hour time with seconds and is built anew for each message.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			activity.refreshView.setLastUpdateText(format.format(new Date(System.currentTimeMillis())));
			break;
		}
	}
}
