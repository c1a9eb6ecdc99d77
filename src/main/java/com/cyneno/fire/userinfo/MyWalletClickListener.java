/*
 * Dispatches clicks on the wallet page by view id. The more button opens the full detail list,
 * back closes the page, the income button starts a withdrawal, and the question area opens a help
 * page in a web view.
 */
package com.cyneno.fire.userinfo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.cash.CashBindPhoneActivity;
import com.cyneno.fire.cash.CashWithdrawActivity;
import session.UserSession;

class MyWalletClickListener implements OnClickListener {

	final MyWalletActivity activity;
	MyWalletClickListener(MyWalletActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.btn_more:
			Intent detailIntent = new Intent(activity, MyWalletDetailActivity.class);
			activity.startActivity(detailIntent);
			break;
		case R.id.back_btn:
			activity.closePage();
			break;
		case R.id.btn_income:
			// Withdrawal needs a bound phone. Without one, the user is sent to phone binding first
			// with the change-account flag false; otherwise they go straight to the withdrawal
			// screen.
			if (!UserSession.getInstance().isPhoneBound()) {
				Intent intent = new Intent(activity, CashBindPhoneActivity.class);
				intent.putExtra(CashBindPhoneActivity.EXTRA_CHANGE_ACCOUNT_FLAG, false);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent(activity, CashWithdrawActivity.class);
				activity.startActivity(intent);
			}
			break;
		case R.id.question_pool:
			Intent intent = new Intent(activity, WebViewActivity.class);
			// The web view activity reads the page address and its title from the url and title
			// extras.
			intent.putExtra("url", "http://www.app-help.example/commonProblems.html");
			intent.putExtra("title", activity.getString(R.string.fire_wallet_question));
			activity.startActivity(intent);
			break;
		}
	}
}
