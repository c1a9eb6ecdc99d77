/*
 * Applies wallet data, delivered by the wallet activity's request callbacks, on this handler's
 * thread. Message 1 carries a UserListSummary and message 2 an AlipayInfoData. Each sets its own
 * loaded flag on the activity before calling onLoadComplete.
 */
package com.cyneno.fire.userinfo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.user.model.AlipayInfoData;
import app.user.model2.UserListSummary;
import session.UserSession;

import java.text.DecimalFormat;

class MyWalletHandler extends Handler {

	final MyWalletActivity activity;
	
	MyWalletHandler(MyWalletActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The instanceof test also rejects null, so a missing or wrongly typed payload is
			// ignored.
			if (msg.obj != null && msg.obj instanceof UserListSummary) {
				UserListSummary summary = (UserListSummary) msg.obj;

				// The balance is shown with two decimals, so a score of 12.5 displays as 12.50.
				DecimalFormat format = new DecimalFormat("0.00"); // 格式化
				double score = summary.getScore();

				UserSession.getInstance().setBalance(summary.getScore());

				activity.walletNum.setText(format.format(score));

				activity.showDetails(summary.getUsers());

				// Fewer than five records hide the more button with INVISIBLE, which keeps its
				// layout space. Five or more show it.
				if (summary.getUsers().size() < 5) {
					activity.moreButton.setVisibility(View.INVISIBLE);
				} else {
					activity.moreButton.setVisibility(View.VISIBLE);
				}

				activity.detailsLoaded = true;
				activity.onLoadComplete();
			}
		case 2:
			if (msg.obj != null && msg.obj instanceof AlipayInfoData) {
				AlipayInfoData record = (AlipayInfoData) msg.obj;
				// The session is updated from the record before the flag is set.
				UserSession.getInstance().applyResponse(record);
				activity.infoLoaded = true;
				activity.onLoadComplete();
			}
			break;
		}
	}

}
