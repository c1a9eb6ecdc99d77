/*
 * Requests a sign for one order with a GET. The order id given to the constructor is built into
 * the path, and the reply goes through AlipaySignResponse to the callback.
 */
package app.alipay.sign;

import app.alipay.parse.AlipaySignResponse;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

public class AlipayOrderSignTask extends BaseHttpTask {
	private String orderId;

	public AlipayOrderSignTask(TaskCallback callback, String orderId) {
		super(callback);
		this.orderId = orderId;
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
		// The id is inserted as is, so "1001" gives BASE_URL + "/v1/alipay/order/1001/sign"; a
		// null id would become the text "null".
		return ServerConfig.BASE_URL + "/v1/alipay/order/" + orderId + "/sign";
	}

	@Override
	public String getJson() {
		return null;
	}
}
