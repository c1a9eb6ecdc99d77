/*
 * Receives the reply to the ActiveSiteTask sent with a located city. On success it refreshes the
 * push tags so that they carry the session's new location; on error it only logs code and message.
 */
package app.location;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.common.Logger;
import result.BaseResponse;

class GpsCityCallback extends ResponseCallback {
    final LocationReceiver parent;
    GpsCityCallback(LocationReceiver parent,Context context) {
        super(context);
        this.parent=parent;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        Logger.log("BaseLocalManager", "getGPSLoaction setcity onSuccess ");
        // Reaches updateUserTags through the receiver's manager, because that method belongs to
        // LocationManager.
        parent.manager.updateUserTags();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        Logger.log("BaseLocalManager", "getGPSLoaction setcity error - " + errMsg + " - " + errCode);
    }
}
