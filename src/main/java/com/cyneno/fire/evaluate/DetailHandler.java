/*
 * Handles message code 1 from the detail load and ignores other codes. It binds the result's two
 * evaluation items to the screen, then stores the chat id and property type that the notify button
 * uses to open the order chat.
 */
package com.cyneno.fire.evaluate;

import android.os.Handler;
import android.os.Message;

import app.evaluation.result.EvaluateResult;

class DetailHandler extends Handler {
    final EvaluateDetailActivity activity;

    DetailHandler(EvaluateDetailActivity evaluatedetailactivity) {
        activity = evaluatedetailactivity;
    }

    @Override
    public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			EvaluateResult result = (EvaluateResult) msg.obj;
			activity.bindDetail(result.getForYou(), result.getForMe());
			activity.chatId = result.getChatId();
			activity.inviteType = result.getPropertyType();
			break;
		}
	}
}
