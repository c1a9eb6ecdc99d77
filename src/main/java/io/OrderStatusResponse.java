/*
 * Parses an order status response from the JSON string in "module" into the OrderPushData that
 * getResult returns, and skips the parse entirely when that string is empty.
 */
package io;

import android.text.TextUtils;

import push.OrderPushData;

import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class OrderStatusResponse extends BaseParser {

	private static final String KEY_ORDER_ID = "orderId";

	private static final String KEY_IS_CONSUMER = "isConsumer";
	private static final String KEY_NOTE_MSG_ID = "noteMsgId";

	private OrderPushData status = new OrderPushData();

	@Override
	public BaseResponse getResult() {
		return getStatus();
	}

	public OrderStatusResponse(String data) {
		super(data);
	}

	@Override
	public void parse() {
		try {
			String data = getString("module");
			if (!TextUtils.isEmpty(data)) {
				json = new JSONObject(data);
				// String.valueOf accepts a numeric or text orderId; a null from getObject becomes
				// the string "null".
				status.setOrderId(String.valueOf(getObject(KEY_ORDER_ID)));
				// Only the value 1 marks a consumer; 0 or 2 both give false.
				status.setConsumer(getInt(KEY_IS_CONSUMER) == 1);
				status.setNoteMsgId(getInt(KEY_NOTE_MSG_ID));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public OrderPushData getStatus() {
		return status;
	}
}
