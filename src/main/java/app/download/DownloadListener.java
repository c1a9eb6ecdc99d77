/*
 * Callbacks a FileDownloadTask delivers through its main-looper handler with progress and the
 * final result.
 */
package app.download;

public interface DownloadListener {

	void onSuccess();

	void onProgress(int progress);

	void onFailure(int code, String message);
}
