/*
 * Parses an order detail response. The string in the outer "module" field is read as JSON and
 * replaces the inherited json object. Each order and profile field is then copied into the
 * EvaluatePushData that getResult returns.
 */
package io;

import push.EvaluatePushData;

import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class OrderDetailResponse extends BaseParser {

	public static final String KEY_ORDER_ID = "orderId";
	public static final String KEY_IS_EVAL = "isEval";

	private static final String KEY_TYPE = "type";
	private static final String KEY_HEAD_IMG = "headImg";
	private static final String KEY_NICK = "nick";
	private static final String KEY_SEX = "sex";

	private static final String KEY_IS_CONSUMER = "isConsumer";
	private static final String KEY_PROPERTY_TYPE = "propertyType";
	private static final String KEY_NOTE_MSG_ID = "noteMsgId";

	private EvaluatePushData detail = new EvaluatePushData();

	@Override
	public BaseResponse getResult() {
		return getDetail();
	}

	public OrderDetailResponse(String data) {
		super(data);
	}

	@Override
	public void parse() {
		// A JSONException anywhere in this block is swallowed. Fields set before it keep their
		// values, and later ones keep EvaluatePushData's defaults.
		try {
			String data = getString("module");

			// Lookups after this line read from the module object, not the outer response.
			json = new JSONObject(data);

			detail.setNoteMsgId(getInt(KEY_NOTE_MSG_ID));

			detail.setOrderId(getString(KEY_ORDER_ID));
			detail.setType(getInt(KEY_TYPE));

			detail.setHeadImg(getString(KEY_HEAD_IMG));
			detail.setNick(getString(KEY_NICK));
			detail.setSex(getInt(KEY_SEX));

			detail.setIsConsumer(getInt(KEY_IS_CONSUMER));
			detail.setPropertyType(getInt(KEY_PROPERTY_TYPE));

			// defaults to 0 when the key is absent
			detail.setIsEval(getInt(KEY_IS_EVAL, 0));

		} catch (JSONException e) {
		}
	}

	public EvaluatePushData getDetail() {
		return detail;
	}
}
