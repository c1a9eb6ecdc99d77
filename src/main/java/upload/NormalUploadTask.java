/*
 * Uploads one local file in a single pass, without resume records. upload checks the path, then
 * requeues itself once while no token is set, then checks that the file exists. It then starts the
 * library upload with the shared token and this task's handlers. Failures before the upload starts
 * are reported as -3.
 */
package upload;

import android.util.Log;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyneno.common.StringUtils;

import java.io.File;

public class NormalUploadTask extends BaseUploadTask {

    private static final String TAG = "NormalUploadTask";

    /**
     * Set on the first token miss, so the requeued run reports -3 instead of queueing forever.
     */
    private boolean tokenRetried;

    public NormalUploadTask(UploadListener listener, String key, String FilePath) {
        super(listener, key, FilePath);
    }

    @Override
    public void upload(String FilePath, String key) {
        try {
            Log.d(TAG, "upload" + ",filePath = " + FilePath
                    + ",key = " + key);
            if (!StringUtils.isEmpty(FilePath)) {
                FilePath = FilePath.trim();//手机sd卡上视频的路径，本地真实路径
                // Without a token the task is queued again once and reports -5. That code only triggers
                // a token refresh and never reaches the listener; a second miss is reported as -3.
                if (UploadQueue.getInstance().getToken() == null) {
                    if (tokenRetried) {
                        notifyError(key, -3, "token is null");
                        return;
                    }
                    tokenRetried = true;
                    UploadQueue.getInstance().execute(this);
                    notifyError(key, -5, "");
                    return;
                }
                File file = new File(FilePath);
                if (!file.exists() || file.isDirectory()) {
                    notifyError(key, -3, "文件不存在");
                    return;
                }
                UploadManager uploadManager = new UploadManager();
                // The task is passed as the cancellation signal, so cancel stops the transfer
                // through isCancelled; no params or mime type are set.
                UploadOptions uploadOptions = new UploadOptions(null, null, false, progressHandler, this);
                uploadManager.put(file, key, UploadQueue.getInstance().getToken(), completionHandler, uploadOptions);
            } else {
                // FilePath is null or empty here, so the description carries that value.
                notifyError(key, -3, FilePath);
            }
        } catch (Exception e) {
            // Any exception raised before put returns, including one from put itself, becomes -3.
            notifyError(key, -3, e.getMessage());
        }
    }


}
