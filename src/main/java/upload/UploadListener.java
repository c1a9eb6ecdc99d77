package upload;

public interface UploadListener {
    void onProgress(String key, double percent);

    void onComplete(String key);

    /**
     * Never called for -5, which refreshes the token for a task that has queued itself again.
     */
    void onError(String key, int errorCode, String errorMsg);
}
