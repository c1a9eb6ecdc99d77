/*
 * Handles the server's reply to the photo-list commit that PhotoUploader2 sends after an upload.
 * It reads the uploader's uploadedItems, callback and context. On success it replaces local image
 * paths with the server's URLs, replaces the session's photos and reports a success note. On error
 * it reports a fixed failure note.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import util.CityRefresher;
import session.UserSession;
import app.task.ResponseCallback;
import media.VideoResult;
import result.BaseResponse;

import java.util.List;

class CommitUploadCallback extends ResponseCallback {
    final PhotoUploader2 uploader;

    CommitUploadCallback(PhotoUploader2 uploader, Context context) {
        super(context);
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        onCommitSuccess((VideoResult) baseResponse);
    }

    public void onCommitSuccess(VideoResult response) {
        Logger.debug(uploader.TAG, "commit2Service onSuccess ----- ");
        // The reply's photo list is used only to look up server URLs; the list stored in the
        // session is uploader.uploadedItems, not this list.
        List list = response.getPhotos();
        if (list != null && list.size() > 0) {
            for (Object filteredItem : uploader.uploadedItems) {
                PhotoItem item = (PhotoItem) filteredItem;
                // Only items whose URL type is 3 get a new URL. Existing session photos keep their
                // URLs and are copied through unchanged.
                if (CityRefresher.getUrlType(item.getImageUrl()) == 3) {
                    for (int i = 0; i < list.size(); i++) {
                        PhotoItem srcItem = (PhotoItem) list.get(i);
                        // A match counts only when it starts after the first character, so the
                        // returned URL must contain the item's URL past index 0. The first
                        // matching returned photo wins, and the item keeps its old URL if none
                        // matches.
                        if (srcItem.getImageUrl().indexOf(item.getImageUrl()) > 0) {
                            item.setImageUrl(srcItem.getImageUrl());
                            break;
                        }
                    }
                }
            }
            // The session is replaced only when the reply has photos. If the list is null or
            // empty, the session keeps its old photos, but success is still reported below.
            UserSession.getInstance().clearPhotos();
            UserSession.getInstance().addPhotos(uploader.uploadedItems);
        }
        if (uploader.callback != null) {
            uploader.callback.onSuccess(uploader.context.getString(R.string.fire_my_user_photo_load_upload_success));
        }
    }

    @Override
    public void onError(int retCode, String errMsg) {
        // retCode and errMsg are only received here; the listener gets the generic failure string
        // instead.
        Logger.debug(uploader.TAG, "commit2Service onError ----- ");
        if (uploader.callback != null) {
            uploader.callback.onError(uploader.context.getString(R.string.fire_my_user_photo_load_upload_failed));
        }
    }
}
