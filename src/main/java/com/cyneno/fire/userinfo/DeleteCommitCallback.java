/*
 * Handles the server's reply to the photo-list commit sent by PhotoUploader2.deletePhoto. It holds
 * the list of remaining photos. On success it makes that list the session's photos and reports a
 * delete-success note; on error it reports a delete-failure note and leaves the session as it is.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import com.cyneno.common.Logger;
import com.cyneno.fire.R;
import session.UserSession;
import app.task.ResponseCallback;
import media.VideoResult;
import result.BaseResponse;

import java.util.List;

class DeleteCommitCallback extends ResponseCallback {
    final PhotoUploader2 uploader;
    /**
     * This is the list deletePhoto got from the session, with the deleted item already removed
     * from it.
     */
    final List remainingPhotos;

    DeleteCommitCallback(PhotoUploader2 uploader, Context context, List photos) {
        super(context);
        this.uploader = uploader;
        remainingPhotos = photos;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        onDeleteCommitted((VideoResult) baseResponse);
    }

    public void onDeleteCommitted(VideoResult result) {
        Logger.debug(uploader.TAG, "commit2Service onSuccess ----- ");
        // The session is cleared and refilled only after the server accepts the shorter list. A
        // failed request leaves the session's photos unchanged.
        UserSession.getInstance().clearPhotos();
        UserSession.getInstance().addPhotos(remainingPhotos);
        if (uploader.callback != null) {
            uploader.callback.onSuccess(uploader.context.getString(R.string.fire_my_user_photo_load_delete_success));
        }
    }

    @Override
    public void onError(int retCode, String errMsg) {
        Logger.debug(uploader.TAG, "commit2Service onError ----- ");
        if (uploader.callback != null) {
            uploader.callback.onError(uploader.context.getString(R.string.fire_my_user_photo_load_delete_failed));
        }
    }
}
