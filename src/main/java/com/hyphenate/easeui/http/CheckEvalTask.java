/*
 * HTTP GET task that asks whether an order has been evaluated. The order id goes into the URL path
 * and no body is sent. CheckEvalParser turns the reply into an HttpCheckEval, which is passed to
 * the callback.
 */
package com.hyphenate.easeui.http;

import com.hyphenate.easeui.http.parser.CheckEvalParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class CheckEvalTask extends BaseHttpTask {
	private String orderId;
	
	public CheckEvalTask(TaskCallback callback, String orderId) {
		super(callback);
		this.orderId = orderId;
	}

	@Override
	public String getRequestUrl() {
		return String.format("%s/v1/evaluation/%s/isEval", ServerConfig.BASE_URL, orderId);
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public String getJson() {
		return null;
	}

	@Override
	public void onResponse(String response) {
		CheckEvalParser parser = new CheckEvalParser(response);
		parser.parse();
		notifyCallback(parser.getResult());
	}

}
