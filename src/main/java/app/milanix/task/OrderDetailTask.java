/*
 * Loads one order's details with a GET and no body from the v2 detail endpoint, parses the reply
 * with OrderInfoParser and passes the OrderInfo to the callback, whose error code shows whether
 * the fields were filled.
 */
package app.milanix.task;

import app.milanix.parser.OrderInfoParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

/**
 * 获取订单详情
 */
public class OrderDetailTask extends BaseHttpTask {
	private String orderInfoId;
	private int milanixId;

	public OrderDetailTask(TaskCallback listener, String orderInfoId, int milanixId) {
		super(listener);
		this.orderInfoId = orderInfoId;
		this.milanixId = milanixId;
	}

	@Override
	public void onResponse(String result) {
		OrderInfoParser parser = new OrderInfoParser(result);
		parser.parse();
		notifyCallback(parser.getInfo());
	}

	@Override
	public String getRequestUrl() {
		// Order id "A1" and milanix id 3 give BASE_URL + "/v2/netBar/order/A1/detail?milanixId=3".
		return ServerConfig.BASE_URL + "/v2/netBar/order/" + orderInfoId + "/detail?milanixId=" + milanixId;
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
