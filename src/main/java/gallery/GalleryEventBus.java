package gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyneno.common.CommonUtils;

import java.io.File;

/**
 * Runs posted DirPicker requests: it opens the camera or the system gallery from the picker's
 * activity, and when that activity passes its result on, fills in the picked path and calls the
 * picker's callback. One request is pending at a time.
 */
public class GalleryEventBus {

    private static final int REQUEST_CAMERA = 0x4701;
    private static final int REQUEST_GALLERY = 0x4702;

    private static GalleryEventBus instance;

    private DirPicker pending;
    private File cameraFile;

    private GalleryEventBus() {
    }

    public static synchronized GalleryEventBus getInstance() {
        if (instance == null) {
            instance = new GalleryEventBus();
        }
        return instance;
    }

    public void post(DirPicker pick) {
        Activity activity = pick.getActivity();
        if (activity == null) {
            return;
        }
        pending = pick;
        if (pick.isShowCamera()) {
            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pick.isMultiSelect());
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    /**
     * Called from the picker activity's onActivityResult; results of other requests are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (pending == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)) {
            return;
        }
        DirPicker pick = pending;
        pending = null;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            path = cameraFile != null && cameraFile.exists() ? cameraFile.getAbsolutePath() : null;
        } else if (data != null && data.getData() != null) {
            path = CommonUtils.getPathFromUri(activity, data.getData());
        }
        if (path != null) {
            pick.setResultPath(path);
            if (pick.getCallback() != null) {
                pick.getCallback().onPicked(pick);
            }
        }
    }
}
