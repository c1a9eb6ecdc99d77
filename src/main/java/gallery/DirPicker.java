package gallery;

import android.app.Activity;

/**
 * One request to pick an image: from the camera or from the system gallery. GalleryEventBus runs it
 * and hands it back to the callback with the picked file's path.
 */
public class DirPicker {

    public interface DirPickListener {
        void onPicked(DirPicker pick);
    }

    private boolean multiSelect;
    private boolean showCamera;
    private DirPickListener callback;
    private Activity activity;
    private String resultPath;

    public DirPicker() {
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setCallback(DirPickListener callback) {
        this.callback = callback;
    }

    public DirPickListener getCallback() {
        return callback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getResultPath() {
        return resultPath;
    }
}
