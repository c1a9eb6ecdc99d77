package com.cyneno.fire.userinfo.setting;

import android.os.Handler;
import android.os.Message;

import app.model.milanix.MilanixInfoList;

/**
 * Message 1 stamps the last-update time, message 2 shows the returned net bars.
 */
class MilanixHandler extends Handler {
	private final MyMilanixActivity activity;

	MilanixHandler(MyMilanixActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.updateTime();
			break;
		case 2:
			activity.showNetbars((MilanixInfoList) msg.obj);
			break;
		}
	}
}
