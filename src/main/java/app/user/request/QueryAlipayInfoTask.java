/*
 * Fetches the current user's Alipay binding with a GET and no body. It then hands the
 * AlipayInfoData built by AlipayInfoResponse to the callback, including when nothing is bound.
 */
package app.user.request;

import app.user.parse.AlipayInfoResponse;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import session.UserSession;

public class QueryAlipayInfoTask extends BaseHttpTask {

	public QueryAlipayInfoTask(TaskCallback callback) {
		super(callback);
	}

	@Override
	public String getRequestUrl() {
		// The session's user id fills the path at the moment the URL is requested.
		return ServerConfig.BASE_URL
				+ String.format("/v1/user/%s/alipayInfo", UserSession
						.getInstance().getUserId());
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
		AlipayInfoResponse parser = new AlipayInfoResponse(response);
		parser.parse();
		notifyCallback(parser.getData());
	}

}
