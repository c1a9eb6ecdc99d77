/*
 * Forwards the upload library's final callback to its task. An OK response becomes notifyComplete;
 * anything else becomes notifyError with the status code and error text, where 401 and 614 get
 * special handling.
 */
package upload;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class CompletionHandler implements UpCompletionHandler {

    final BaseUploadTask task;

    CompletionHandler(BaseUploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        Log.d("BaseUploadTask", "complete" + ",key = "
                + key + ",response = " + response);
        if (info.isOK()) {
            task.notifyComplete(key);
        } else {
            task.notifyError(key, info.statusCode, info.error);
        }
    }
}
