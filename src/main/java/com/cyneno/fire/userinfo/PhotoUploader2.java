/*
 * Uploads one or more local images in parallel and then commits the user's full photo list to the
 * server. startUpload starts one UploadThread for each path. Each thread compresses its image and
 * puts it on the upload queue, and each file's success or failure is counted through the
 * synchronized onFileUploaded/onFileFailed. When every file is accounted for, commitToService
 * builds the new list from the session's photos plus the uploaded paths and sends a
 * ResourceUploadRequest, whose reply CommitUploadCallback handles. deletePhoto sends the list
 * without one photo, and DeleteCommitCallback handles that reply. Progress and outcome go to the
 * UploadCallback.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.RequestManager;
import com.cyneno.common.BitmapUtils;
import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import util.CityRefresher;
import session.UserSession;
import app.request.video.ResourceUploadRequest;
import upload.NormalUploadTask;
import upload.UploadQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoUploader2 {
    final String TAG = PhotoUploader2.class.getSimpleName();
    Context context;
    /**
     * If this is non-null, the upload replaces that session photo instead of adding new ones.
     */
    private PhotoItem changingItem;

    UploadCallback callback;

    /**
     * The counters and paths describe one upload batch. reset clears them when startUpload begins
     * a new batch.
     */
    private int uploadCount = 0;
    private int successCount = 0;
    private int failedCount = 0;

    /**
     * Indexed by the position in the picked list, so the committed order follows the pick order. A
     * failed index stays null.
     */
    private String[] paths;
    /**
     * Filled by commitToService with the full new photo list, and read by CommitUploadCallback to
     * update the session.
     */
    List uploadedItems = new ArrayList();

    public PhotoUploader2(Context context) {
        this.context = context;
    }

    public void startUpload(List pathList, PhotoItem toChange) {
        if (callback != null) {
            callback.onStart(context.getString(R.string.fire_my_user_photo_load_upload_start));
        }

        // With an empty list nothing is uploaded or committed, and success is reported right away.
        if (pathList.size() == 0) {
            if (callback != null) {
                callback.onSuccess(context.getString(R.string.fire_my_user_photo_load_upload_success));
            }
            return;
        }

        // reset runs before changingItem is assigned because reset sets it to null.
        reset();
        changingItem = toChange;

        uploadCount = pathList.size();
        paths = new String[uploadCount];

        for (int i = 0; i < pathList.size(); i++) {
            // Threads start only after uploadCount and paths are set, since the completion
            // handlers read them.
            new UploadThread((String) pathList.get(i), i).start();
        }
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    private void reset() {
        uploadedItems.clear();
        paths = null;
        uploadCount = 0;
        successCount = 0;
        failedCount = 0;
        changingItem = null;
    }

    /**
     * synchronized so completions from several upload threads update the counters and paths one at
     * a time. The last one to arrive triggers the commit.
     */
    synchronized void onFileUploaded(String path, int index) {
        successCount++;
        paths[index] = path;

        notifyProgress();
        checkUploadFinished();
    }

    /**
     * Also called directly on the worker thread when compression returns no path.
     */
    final synchronized void onFileFailed() {
        failedCount++;

        checkUploadFinished();
    }

    private void checkUploadFinished() {
        Logger.debug(TAG, "checkUpload - successCount " + successCount + " | failedCount " + failedCount
                + " | uploadCount " + uploadCount);
        // The commit starts once successes plus failures reach the batch size. For example, with 3
        // files, 2 successes and 1 failure trigger it, and the failed slot stays null in paths.
        if (successCount + failedCount >= uploadCount) {
            commitToService();
        }
    }

    private void notifyProgress() {
        if (callback != null) {
            callback.onProgress(context.getString(R.string.fire_my_user_photo_load_note, successCount, uploadCount));
        }
    }

    private void commitToService() {
        // Only a batch where every file failed ends here. Any success at all leads to a commit
        // with whatever succeeded.
        if (successCount == 0 && failedCount > 0) {
            if (callback != null) {
                callback.onError(context.getString(R.string.fire_my_user_photo_load_upload_failed));
            }
            return;
        }

        Logger.debug(TAG, "commit2Service start ----- " + successCount);
        List list = new ArrayList();
        List itemList = UserSession.getInstance().getPhotoItems();
        for (Object aItemList : itemList) {
            PhotoItem item = (PhotoItem) aItemList;
            // The match is by identity. The session list keeps its order, and the replacement
            // takes the old photo's place, using paths[0] because a change uploads a single image.
            if (changingItem != null && changingItem == item) {
                list.add(paths[0]);
                uploadedItems.add(new PhotoItem(paths[0]));
            } else {
                list.add(item.getImageUrl());
                uploadedItems.add(item);
            }
        }

        if (changingItem == null) {
            // In add mode, successful paths are appended after the existing photos in pick order,
            // and the null slots left by failed files are skipped.
            for (String s : paths) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                    uploadedItems.add(new PhotoItem(s));
                }
            }
        }

        ResourceUploadRequest request = new ResourceUploadRequest(new CommitUploadCallback(this, context), list,
                2);
        RequestManager.getInstance().execute(request);
    }

    /**
     * Sends the server every session photo URL except this one. The item is matched by identity.
     */
    public void deletePhoto(final PhotoItem photoItem) {
        if (callback != null) {
            callback.onStart(context.getString(R.string.fire_my_user_photo_load_delete_start));
        }

        List list = UserSession.getInstance().getPhotoItems();
        List pathList = new ArrayList();
        for (Object aList : list) {
            PhotoItem item = (PhotoItem) aList;
            if (photoItem != item) {
                pathList.add(item.getImageUrl());
            }
        }

        // The item is removed from the list returned by getPhotoItems before the request runs.
        // DeleteCommitCallback writes that list back to the session only if the server accepts it.
        list.remove(photoItem);

        ResourceUploadRequest request = new ResourceUploadRequest(new DeleteCommitCallback(this, context, list),
                pathList, 2);
        RequestManager.getInstance().execute(request);
    }

    public interface UploadCallback {
        void onStart(String note);

        void onProgress(String note);

        void onSuccess(String note);

        void onError(String note);
    }

    /**
     * Runs compression and queueing for one picked image off the caller's thread. index is the
     * image's slot in the batch's paths array.
     */
    public class UploadThread extends Thread {
        final PhotoUploader2 uploader = PhotoUploader2.this;
        private String path;
        int index;

        public UploadThread(String path, int index) {
            this.path = path;
            this.index = index;
        }

        @Override
        public void run() {
            // Compression runs on this worker thread. An empty result is counted as a failure in
            // uploadToQiniu.
            uploadToQiniu(BitmapUtils.compressImage(path));
        }

        public void uploadToQiniu(final String compressedPath) {
            // Without a compressed file there is nothing to upload, so the failure is counted
            // right away to keep the batch total reachable.
            if (TextUtils.isEmpty(compressedPath)) {
                Logger.debug(TAG, "upload failed qiniu - null ");
                onFileFailed();
                FileUtils.deleteFile(compressedPath);
                return;
            }
            Logger.debug(TAG, "start qiniu upload - " + compressedPath);
            File file = new File(compressedPath);
            NormalUploadTask task = new NormalUploadTask(new QiniuUploadListener(this, compressedPath),
                    CityRefresher.buildKey(file.getName()), compressedPath);
            UploadQueue.getInstance().execute(task);
        }

    }
}
