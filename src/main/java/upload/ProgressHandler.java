/*
 * Logs each progress callback from the upload library under the BaseUploadTask tag, then forwards
 * the key and percent to the owning task.
 */
package upload;

import android.util.Log;

import com.qiniu.android.storage.UpProgressHandler;

class ProgressHandler implements UpProgressHandler {

    final BaseUploadTask task;

    ProgressHandler(BaseUploadTask task) {
        this.task = task;
    }

    @Override
    public void progress(String key, double percent) {
        Log.d("BaseUploadTask", "progress" + ",key = " + key + ",percent = " + percent);
        task.notifyProgress(key, percent);
    }


}
