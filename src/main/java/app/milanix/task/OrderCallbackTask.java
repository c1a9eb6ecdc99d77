/*
 * Describes a GET request with no body to one order's callback endpoint, with the order id in the
 * path and the milanix id as a query parameter.
 */
package app.milanix.task;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

/**
 * 订单回调
 */
public class OrderCallbackTask extends BaseHttpTask {
	private String orderInfoId;
	private int milanixId;
	public OrderCallbackTask(TaskCallback listener, String orderInfoId, int milanixId) {
		super(listener);
		this.orderInfoId = orderInfoId;
		this.milanixId = milanixId;
	}

	@Override
	public String getRequestUrl() {
		// Order id "A1" and milanix id 3 give BASE_URL +
		// "/v1/netBar/order/A1/callback?milanixId=3".
		return ServerConfig.BASE_URL + "/v1/netBar/order/" + orderInfoId + "/callback?milanixId=" + milanixId;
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
