/*
 * Uploads one local file with resume support. The upload library gets a FileRecorder in the shared
 * record directory, so an interrupted transfer can continue from its saved state. The path, token
 * and file checks match NormalUploadTask, including one requeue while the token is missing.
 * Failures before the upload starts report -3.
 */
package upload;

import android.util.Log;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.cyneno.common.StoragePaths;
import com.cyneno.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PersistentUploadTask extends BaseUploadTask {

    private static final String TAG = "PersistentUploadTask";

    /**
     * True after the first token miss; a second miss reports -3 instead of queueing again.
     */
    private boolean tokenRetried;

    public PersistentUploadTask(UploadListener listener, String key, String FilePath) {
        super(listener, key, FilePath);
    }

    @Override
    public void upload(String FilePath, String key) {
        try {
            Log.d(TAG, "persitentUpload" + ",filePath = " + FilePath
                    + ",key = " + key);
            if (!StringUtils.isEmpty(FilePath)) {
                FilePath = FilePath.trim();//手机sd卡上视频的路径，本地真实路径
                // Same token rule as NormalUploadTask: queue again once, then -5 triggers a refresh.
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
                //断点续传
                FileRecorder recorder = new FileRecorder(StoragePaths.qiniuRecordDir);
                UploadManager uploadManager = new UploadManager(recorder);
                Map<String, String> map = new HashMap<>();
                // Passes an empty params map instead of null; the task itself is the cancellation
                // signal polled by the library.
                UploadOptions uploadOptions = new UploadOptions(map, null, false, progressHandler, this);
                uploadManager.put(file, key, UploadQueue.getInstance().getToken(), completionHandler, uploadOptions);
            } else {
                notifyError(key, -3, FilePath);
            }
        } catch (IOException e) {
            notifyError(key, -3, e.getMessage());
        }
    }

}
