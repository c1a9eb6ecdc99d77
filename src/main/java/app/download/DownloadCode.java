/*
 * Integer status codes that FileDownloadTask passes to its listener's onFailure, with SUCCESS (0)
 * routed to onSuccess instead.
 */
package app.download;

public class DownloadCode {
	public static final int SUCCESS = 0;
	public static final int ERROR_UNKNOWN = -1;
	public static final int ERROR_FILE_NOT_FOUND = 3;
	public static final int ERROR_CANCELLED = 80;
	public static final int ERROR_TIMEOUT = 91;
	public static final int ERROR_MALFORMED_URL = 93;
}
