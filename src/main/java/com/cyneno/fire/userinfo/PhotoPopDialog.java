/*
 * A full-screen pop-up for the user's photo wall, with two button groups: "add" and
 * "change/delete". It starts the image picker through the host activity and gets the picker's
 * result back through handleResult. The host activity must pass its onActivityResult data on to
 * handleResult. It owns a PhotoUploader2 that shares the caller's UploadCallback, so upload and
 * delete progress goes straight to the caller. PhotoPopClickListener reads the package-visible
 * fields to act on button taps.
 */
package com.cyneno.fire.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import com.zhy.imageloader.ImageAblumsActivity;
import com.zhy.imageloader.ImageAblumsResult;

import session.UserSession;

public class PhotoPopDialog extends Dialog {
    private final String TAG = PhotoPopDialog.class.getSimpleName();
    private final int addRequestCode = 0x1000;
    private final int changeRequestCode = 0x1001;
    private final int deleteRequestCode = 0x1002;

    /**
     * This is the photo being changed or deleted. It is set only by showChangeMode and is not
     * cleared afterwards.
     */
    PhotoItem photoItem;
    PhotoUploader2 uploader;
    /**
     * The activity is used to start the picker, so results arrive at that activity and not at this
     * dialog.
     */
    Activity activity;

    private LinearLayout addPool;
    private LinearLayout changePool;

    /**
     * Changed only by switchPool and read by isAddMode, so it tells which button group was last
     * shown.
     */
    private boolean addMode = true;

    private Button addButton;
    private Button changeButton;
    private Button deleteButton;
    private Button cancelButton;

    private PhotoUploader2.UploadCallback callback;

    private View.OnClickListener clickListener = new PhotoPopClickListener(this);

    public PhotoPopDialog(Activity activity, final PhotoUploader2.UploadCallback callback) {
        super(activity, R.style.Dialog_Fullscreen);
        setContentView(R.layout.fire_photo_pop_dialog);

        this.activity = activity;

        addButton = (Button) findViewById(R.id.btn_add);
        changeButton = (Button) findViewById(R.id.btn_change);
        deleteButton = (Button) findViewById(R.id.btn_delete);

        addPool = (LinearLayout) findViewById(R.id.pool_add);
        changePool = (LinearLayout) findViewById(R.id.pool_change);

        cancelButton = (Button) findViewById(R.id.btn_cancel);

        deleteButton.setOnClickListener(clickListener);
        changeButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        this.callback = callback;
        // The uploader gets the same callback that handleResult uses for picker errors, so the
        // caller gets every outcome through one listener.
        uploader = new PhotoUploader2(getContext());
        uploader.setCallback(callback);
    }

    /**
     * Lets the user pick only as many images as free slots remain, out of 16. For example, with 13
     * session photos the picker is capped at 3. With 16 or more, a toast is shown and no picker
     * opens.
     */
    public void pickPhotos() {
        int memberSize = UserSession.getInstance().getPhotoItems().size();
        int remaining = 16 - memberSize;
        if (remaining <= 0) {
            CommonUtils.showShortToast(getContext(), getContext().getString(R.string.fire_my_user_photo_full, 16));
            dismiss();
        } else {
            Intent intent = new Intent(getContext(), ImageAblumsActivity.class);
            intent.putExtra("fire.extra.max.count", remaining);
            activity.startActivityForResult(intent, addRequestCode);
        }
    }

    /**
     * The same switch also receives request codes it has no case for, such as the host activity's
     * own codes, and ignores them. Both branches close the dialog first, whatever the result.
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case addRequestCode:
                dismiss();
                if (resultCode == Activity.RESULT_OK) {
                    ImageAblumsResult result = (ImageAblumsResult) data
                            .getSerializableExtra("fire.result.list");
                    // An empty picked list is not passed to the uploader. It falls through and is
                    // reported as an error below.
                    if (result != null && result.getPathList().size() > 0 && uploader != null) {
                        uploader.startUpload(result.getPathList(), null);
                        // This break skips the error report, so only a result that reached the
                        // uploader counts as handled.
                        break;
                    }
                }
                // an OK result without any picked path is reported as an error too
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (callback != null) {
                        callback.onError("add result error - " + resultCode);
                    }
                    Log.d(TAG, "add result error - " + resultCode);
                }
                break;

            case changeRequestCode:
                dismiss();
                if (resultCode == Activity.RESULT_OK) {
                    ImageAblumsResult result = (ImageAblumsResult) data
                            .getSerializableExtra("fire.result.list");
                    // The replacement is uploaded with photoItem as the item to change, so
                    // commitToService puts the new path where that photo stood instead of adding
                    // it at the end.
                    if (result != null && result.getPathList().size() > 0) {
                        if (result != null && result.getPathList().size() > 0 && uploader != null) {
                            uploader.startUpload(result.getPathList(), photoItem);
                            break;
                        }
                    }
                }
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (callback != null) {
                        callback.onError("change result error - " + resultCode);
                    }
                    Log.d(TAG, "change result error - " + resultCode);
                }
                break;
        }
    }


    /**
     * Shows exactly one of the two button groups and records which one it is.
     */
    private void switchPool(boolean isToAdd) {
        addMode = isToAdd;
        if (isToAdd) {
            addPool.setVisibility(View.VISIBLE);
            changePool.setVisibility(View.GONE);
        } else {
            addPool.setVisibility(View.GONE);
            changePool.setVisibility(View.VISIBLE);
        }
    }

    public void showAddMode() {
        switchPool(true);
        this.show();
    }

    /**
     * The item is stored before show, so the delete and change buttons act on it.
     */
    public void showChangeMode(PhotoItem item) {
        switchPool(false);
        photoItem = item;
        this.show();
    }

    /**
     * Drops the activity reference so the dialog does not keep it alive. The picker-starting paths
     * need it to be set.
     */
    public void releaseActivity() {
        activity = null;
    }


    public boolean isAddMode() {
        return addMode;
    }
}
