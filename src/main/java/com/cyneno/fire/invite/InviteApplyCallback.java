/*
 * Handles the server reply to an invite apply task and reports the outcome through that task. On
 * success, a non-empty city name with the invite feature switched on goes to the activity's
 * handler as message 4. Otherwise the page size picks one of two finish texts.
 */
package com.cyneno.fire.invite;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import app.task.ResponseCallback;
import util.FeatureSwitch;
import invite.model.MilanixFilterData;
import result.BaseResponse;
import session.UserSession;

class InviteApplyCallback extends ResponseCallback {
    final InviteActivity.InviteApplyTask owner;

    InviteApplyCallback(InviteActivity.InviteApplyTask inviteapplytask, Context context, ApiCallbackListener apicallbacklistener) {
        super(context, apicallbacklistener);
        owner = inviteapplytask;
    }

    @Override
    public void onSuccess(BaseResponse baseresponse) {
        handleApplyResult((MilanixFilterData)baseresponse);
    }

    public void handleApplyResult(MilanixFilterData netbarfilterdata) {
        String cityName = netbarfilterdata.getCityName();
        if (!StringUtils.isEmpty(cityName) && FeatureSwitch.isEnabled(UserSession.INVITE_FEATURE_KEY))
            owner.activity.handler.sendMessage(owner.activity.handler.obtainMessage(4, cityName));
        else
        if (netbarfilterdata.getPageSize() == 1)
            owner.postFinish(owner.activity.getString(R.string.fire_invite_apply_success));
        else
            owner.postFinish(owner.activity.getString(R.string.fire_invite_apply_success_but_vedio_uneffect));
        // Runs after every success branch, so the stored invite item is cleared in both the
        // session and the activity whichever message was sent.
        UserSession.getInstance().setInviteItem(null);
        owner.activity.inviteItem = null;
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // Error code 4001 is shown as the invite-limit note formatted with a maximum of 3; any
        // other error shows the server's text.
        if (errorCode == 4001)
            owner.postMessage(owner.activity.getString(R.string.fire_invite_order_note_exceed_invite_max, new Object[] {
                Integer.valueOf(3)
            }));
        else
            owner.postMessage(errMsg);
    }
}
