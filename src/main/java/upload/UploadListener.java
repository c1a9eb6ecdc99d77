package upload;

public interface UploadListener {
    void onProgress(String key, double percent);

    void onComplete(String key);

    /**
     * Never called for -5 or 401, which refresh the token instead.
     */
    void onError(String key, int errorCode, String errorMsg);
}
