/*
 * Handles the result of changing an invite's status. On success it writes the requested status
 * into the activity's invite item and posts message 3 to update the button and show a toast. Error
 * codes 4003 and 4004 open a confirm dialog that leads to video recording, and other errors show a
 * plain toast.
 */
package com.cyneno.fire.order;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import util.CityRefresher;
import result.BaseResponse;

class InviteStatusCallback extends ResponseCallback {

    final OtherInviteDetailActivity activity;
    /**
     * This is the status sent in the request. It is applied to the local item only after the
     * server accepts it.
     */
    final int status;

    InviteStatusCallback(OtherInviteDetailActivity activity, Context context,
                        ApiCallbackListener listener, int status) {
        super(context, listener);
        this.activity = activity;
        this.status = status;
    }


    @Override
    public void onSuccess(BaseResponse result) {
        activity.inviteItem.setStatus(status);
        activity.handler.sendEmptyMessage(3);

    }

    @Override
    public void onError(int statusCode, String msg) {
        if (statusCode == 4003 || statusCode == 4004) {
            // Code 4003 picks the fire_my_inivte_vedio_failed note and 4004 picks the
            // fire_my_inivte_vedio_auding note. The dialog's confirm button then opens the
            // recording tip screen.
            String note  = statusCode == 4003 ? activity.getString(R.string.fire_my_inivte_vedio_failed)
            :activity.getString(R.string.fire_my_inivte_vedio_auding);
            CityRefresher.showConfirmDialog(activity, note, R.string.fire_my_inivte_dialog_sure
                    , new InviteRecordClickListener(this));
        } else {
            CommonUtils.showShortToast(activity, msg);
        }

    }
}
