/*
 * Sends a GET for one evaluation's detail, parses the reply with EvaluateParser2 and hands the
 * result to the callback.
 */
package app.evaluation.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.evaluation.parser.EvaluateParser2;

/**
 * 获取评论详情
 */
public class EvaluateDetailTask extends BaseHttpTask
{

	private String evaluateId;

	public EvaluateDetailTask(TaskCallback callback, String evaluateId) {
		super(callback);
		this.evaluateId = evaluateId;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public String getJson() {
		// A GET carries no request body.
		return null;
	}

	@Override
	public void onResponse(String result)
	{
		EvaluateParser2 parser = new EvaluateParser2(result);
		parser.parse();
		// The callback receives the result even when its error code is non-zero.
		notifyCallback(parser.getParsedResult());
	}

	@Override
	public String getRequestUrl() {
		// For id "42" this yields BASE_URL followed by "/v1/evaluation/42/detail".
		return String.format("%s/v1/evaluation/%s/detail", ServerConfig.BASE_URL, evaluateId);
	}
}
