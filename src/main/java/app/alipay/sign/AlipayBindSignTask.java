/*
 * Sends a GET with no body to the binding sign endpoint. The reply is parsed by
 * AlipaySignResponse, and the resulting AlipaySignData, success or error, is handed to the
 * callback.
 */
package app.alipay.sign;

import app.alipay.parse.AlipaySignResponse;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

public class AlipayBindSignTask extends BaseHttpTask {
	public AlipayBindSignTask(TaskCallback callback) {
		super(callback);
	}

	@Override
	public void onResponse(String response) {
		AlipaySignResponse parser = new AlipaySignResponse(response);
		parser.parse();
		notifyCallback(parser.getSignData());
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public String getRequestUrl() {
		return ServerConfig.BASE_URL + "/v1/binding/alipay/sign";
	}

	@Override
	public String getJson() {
		// Returns null instead of a JSON body, matching the GET method above.
		return null;
	}

}
