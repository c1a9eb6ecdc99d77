/*
 * Parses an order-list JSON reply into an OrderListBean. parse records the message and code, and
 * only for code 0 switches the inherited json object to the module child and reads two counts. It
 * then turns each element of orderRecordList into an OrderManagerBean through parseOrder.
 * parseOrder repoints the same json field at each record, so the getters always read whichever
 * object was set last. parseFlags converts a record's tags.
 */
package app.order.response;

import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.order.http.module.OrderListBean;
import com.cyneno.fire.order.module.OrderManagerBean;

import app.flags.GameFlagCache;
import util.CityRefresher;
import parse.BaseParser;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListParser extends BaseParser {

	/**
	 * Keys read from the module object and from each record inside orderRecordList.
	 */
	private static final String KEY_NET_BAR_NAME = "milaNixName";
	private static final String KEY_TYPE = "type";
	private static final String KEY_IS_EVAL = "isEval";
	private static final String KEY_OVER_NUM = "overNum";
	private static final String KEY_ON_GOING_NUM = "onGoingNum";
	private static final String KEY_ORDER_INFO_ID = "orderInfoId";
	private static final String KEY_SERVICE_TYPE = "serviceType";
	private static final String KEY_USER_ID = "userId";
	private static final String KEY_HEAD_IMAGE = "headImage";
	private static final String KEY_NICK = "nick";
	private static final String KEY_CHAT_ID = "chatId";
	private static final String KEY_MOBILE = "mobile";
	private static final String KEY_TAGS = "tags";
	private static final String KEY_MILANIX_CHARGE = "milanixCharge";
	private static final String KEY_PRODUCT_PRICE = "productPrice";
	private static final String KEY_SERVICE_PRICE = "servicePrice";
	private static final String KEY_TOTAL_PRICE = "totalPrice";
	private static final String KEY_STATUS = "status";
	private static final String KEY_TIME_LENGTHS = "timeLengths";
	private static final String KEY_CREATE_TIME = "createTime";
	private static final String KEY_PAY_TIME = "payTime";
	private static final String KEY_ACCEPT_TIME = "acceptTime";
	private static final String KEY_SERVICE_START_TIME = "serviceStartTime";
	private static final String KEY_SERVICE_END_TIME = "serviceEndTime";
	private static final String KEY_CANCEL_TIME = "cancelTime";
	private static final String KEY_MODIFY_TIME = "modifyTime";
	private static final String KEY_SYS_TIME = "sysTime";
	private static final String KEY_SEX = "sex";
	private static final String KEY_START_TIME = "startTime";

	private static final String KEY_ORDER_RECORD_LIST = "orderRecordList";

	/**
	 * Created in the constructor, filled by parse, and returned by getResult and getResponse.
	 */
	private OrderListBean response;

	public OrderListParser(String jsonStr) {
		super(jsonStr);
		response = new OrderListBean();
	}

	@Override
	public BaseResponse getResult() {
		return getResponse();
	}

	@Override
	public void parse() {
		response.setErrMsg(getErrorMsg());
		response.setErrorCode(getErrorCode());
		if (response.getErrorCode() == 0) {
			json = getJSONObject("module");
			// Without a module object, parse stops with only the code and message set and no
			// orders.
			if (json == null) {
				return;
			}
			response.setTotalCount(getInt(KEY_OVER_NUM));
			response.setPageCount(getInt(KEY_ON_GOING_NUM));
			// The array is taken before the loop because each parseOrder call overwrites json with
			// a record, after which orderRecordList could no longer be read.
			JSONArray jsonArray = getJSONArray(KEY_ORDER_RECORD_LIST);
			for (int i = 0; jsonArray != null && i < jsonArray.length(); ++i) {
				try {
					// Each record is parsed on its own; a JSONException skips just that record,
					// and the loop carries on with the next index.
					OrderManagerBean order = parseOrder(jsonArray.getString(i));
					response.addOrder(order);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Takes the record as text, since the loop reads elements with getString, and parses it back
	 * into a JSONObject stored in the shared json field for the getters below. A malformed record
	 * throws JSONException to the caller's per-record catch.
	 */
	private OrderManagerBean parseOrder(String jsonStr) throws JSONException {
		OrderManagerBean orderInfo = new OrderManagerBean();
		json = new JSONObject(jsonStr);

		orderInfo.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
		orderInfo.setServiceType(GameFlagCache.getInstance().findServer(getByte(KEY_SERVICE_TYPE)));
		orderInfo.setUserId(getInt(KEY_USER_ID));
		orderInfo.setHeadImage(getString(KEY_HEAD_IMAGE));
		orderInfo.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
		orderInfo.setNick(getString(KEY_NICK));
		orderInfo.setChatId(getString(KEY_CHAT_ID));
		orderInfo.setMobile(getString(KEY_MOBILE));
		orderInfo.setGameTags(parseFlags(getJSONArray(KEY_TAGS)));
		orderInfo.setNetPrice((float) getDouble(KEY_MILANIX_CHARGE));
		orderInfo.setProductPrice((float) getDouble(KEY_PRODUCT_PRICE));
		orderInfo.setServicePrice((float) getDouble(KEY_SERVICE_PRICE));
		orderInfo.setTotalPrice((float) getDouble(KEY_TOTAL_PRICE));
		orderInfo.setStartTime(getLong(KEY_START_TIME));
		orderInfo.setLength(getInt(KEY_TIME_LENGTHS));
		orderInfo.setCreateTime(getLong(KEY_CREATE_TIME));
		orderInfo.setPayTime(getLong(KEY_PAY_TIME));
		orderInfo.setAcceptTime(getLong(KEY_ACCEPT_TIME));
		orderInfo.setRealStartTime(getLong(KEY_SERVICE_START_TIME));
		orderInfo.setServiceEndTime(getLong(KEY_SERVICE_END_TIME));
		orderInfo.setCancelTime(getLong(KEY_CANCEL_TIME));
		orderInfo.setModifyTime(getLong(KEY_MODIFY_TIME));
		orderInfo.setSysTime(getLong(KEY_SYS_TIME));
		orderInfo.setMilaNixName(getString(KEY_NET_BAR_NAME));
		orderInfo.setInviteTypeId(getInt(KEY_TYPE));
		orderInfo.setSex(getInt(KEY_SEX));

		// An isEval of exactly 1 means evaluated; every other value gives false.
		orderInfo.setEval(getInt(KEY_IS_EVAL) == 1);
		// Computed last from the raw status plus the sysTime and serviceEndTime already stored on
		// the bean, so those setters must stay above this line.
		orderInfo.setStatus(CityRefresher.toOrderStatus(getInt(KEY_STATUS), orderInfo.getSysTime(), orderInfo.getServiceEndTime()));

		return orderInfo;
	}

	/**
	 * Tag strings become NormalFlags numbered by position: tags ["x","y"] give (0,x) and (1,y). A
	 * null array gives an empty list.
	 */
	private List parseFlags(JSONArray jsonArray) throws JSONException {
		List flags = new ArrayList<>();
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); ++i) {
				flags.add(new NormalFlag(i, jsonArray.getString(i)));
			}
		}
		return flags;
	}

	public OrderListBean getResponse() {
		return response;
	}

}
