/*
 * Base for upload jobs run by UploadQueue. run passes the stored path and key to the subclass
 * upload method, which hands progressHandler, completionHandler and the task itself to the upload
 * library. The handlers call back into the notify methods, which forward to the listener. cancel
 * sets a flag that the library polls through isCancelled.
 */
package upload;

import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;

/**
 * 上传基类
 */
public abstract class BaseUploadTask implements UpCancellationSignal, Runnable {
    private static final String TAG = "BaseUploadTask";

    /**
     * Both handlers hold this task, so library callbacks reach notifyProgress, notifyComplete and
     * notifyError.
     */
    UpProgressHandler progressHandler = new ProgressHandler(this);

    UpCompletionHandler completionHandler = new CompletionHandler(this);

    private String key;

    private String filePath;

    /**
     * Volatile so a cancel made on one thread is seen by the thread polling isCancelled.
     */
    private volatile boolean cancelled = false;

    private UploadListener listener;

    public BaseUploadTask(UploadListener listener, String key, String FilePath) {
        this.key = key;
        this.filePath = FilePath;
        this.listener = listener;
    }

    /**
     * Called with the values given to the constructor; subclasses report failures before the
     * transfer through notifyError.
     */
    public abstract void upload(String FilePath, String key);

    @Override
    public void run() {
        upload(filePath, key);
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    void notifyProgress(String key, double percent) {
        if (listener != null) {
            listener.onProgress(key, percent);
        }
    }

    void notifyComplete(String key) {

        if (listener != null) {
            listener.onComplete(key);
        }
    }

    /**
     * Token errors -5 and 401 refresh the shared token. -5 comes from a task that has queued itself
     * again and does not reach the listener; 401 ends an upload the server refused, and is reported.
     */
    void notifyError(String key, int errorCode, String desc) {
        /**
         * -5（token过期）
         * 401（访问授权token超时）
         */
        if (errorCode == -5 || errorCode == 401) {
            UploadQueue.getInstance().refreshToken();
            if (errorCode == 401 && listener != null) {
                listener.onError(key, errorCode, desc);
            }
        } else if (errorCode == 614) {
            notifyComplete(key);
        } else {
            if (listener != null) {
                listener.onError(key, errorCode, desc);
            }
        }
    }
}
