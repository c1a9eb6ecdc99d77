/*
 * HTTP GET task that fetches the count of note messages, filtered with isRead=0. It sends no body,
 * and GetNoteMsgCountParser's HttpGetNoteMsgCount result goes to the callback.
 */
package com.hyphenate.easeui.http;

import com.hyphenate.easeui.parser.GetNoteMsgCountParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class GetNoteMsgCountTask extends BaseHttpTask {
	
	public GetNoteMsgCountTask(
			TaskCallback callback) {
		super(callback);
	}

	@Override
	public String getRequestUrl() {
		return ServerConfig.BASE_URL + "/v1/user/noteMsg/count?isRead=0";
	}

	@Override
	public String getJson() {
		return null;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public void onResponse(String response) {
		GetNoteMsgCountParser parser = new GetNoteMsgCountParser(response);
        parser.parse();
        notifyCallback(parser.getResult());
	}

}
