/*
 * HTTP GET task that requests summary info for the latest note messages, with no request body.
 * LastNotifyParser turns the reply into a LastNotifyResponse for the callback.
 */
package com.hyphenate.easeui.http;

import com.hyphenate.easeui.parser.LastNotifyParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class ReadLastNotifyTask extends BaseHttpTask {
	public ReadLastNotifyTask(
			TaskCallback callback) {
		super(callback);
	}

	@Override
	public String getRequestUrl() {
		return ServerConfig.BASE_URL + "/v1/user/noteMsg/count/info";
	}

	@Override
	public void onResponse(String response) {
		LastNotifyParser parser = new LastNotifyParser(response);
        parser.parse();
        notifyCallback(parser.getResult());
	}

	@Override
	public String getJson() {
		return null;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}
}
