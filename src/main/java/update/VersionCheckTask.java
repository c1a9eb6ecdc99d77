/*
 * Builds the version-check request: a GET to the appVersion endpoint with platform=1 and a null
 * getJson. UpdateResponseParser turns the response text into an UpdateInfo, which is passed to the
 * callback.
 */
package update;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;

import app.update.parser.UpdateResponseParser;

public class VersionCheckTask extends BaseHttpTask {

	public VersionCheckTask(TaskCallback commonDataCallback) {
		super(commonDataCallback);
	}

	@Override
	public void onResponse(String checkVersionJson) {
		UpdateResponseParser parser = new UpdateResponseParser(checkVersionJson);
		parser.parse();
		notifyCallback(parser.getUpdateInfo());
	}

	@Override
	public String getRequestUrl() {
		// The path is appended to ServerConfig.BASE_URL, so the host follows that setting.
		return ServerConfig.BASE_URL + "/v1/appVersion?platform=1";
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public String getJson() {
		return null;
	}
}
