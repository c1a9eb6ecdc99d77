/*
 * Parses an order-detail JSON reply into an OrderItemBean holding one OrderManagerBean. parse
 * records the error code, plus the message on failure; on success it swaps the inherited json
 * object for the module child and calls parseOrder, whose getters then read from that child.
 * parseOrder fills the order from scalar keys, from a tag list through parseFlags and from a
 * product list through parseOrderProducts. It attaches the order to the response only as its last
 * step. Service type is resolved through GameFlagCache and status through CityRefresher.
 */
package app.order.response;

import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.netpackage.module.BuyingPackage;
import com.cyneno.fire.netpackage.module.NetPackage;
import com.cyneno.fire.order.http.module.OrderItemBean;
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

public class OrderDetailParser extends BaseParser {
	/**
	 * Key names read from the module object and from each orderProducts element; the values must
	 * match the reply's field names.
	 */
	private static final String KEY_NET_BAR_NAME = "milaNixName";
	private static final String KEY_MESSAGE = "message";
	private static final String KEY_START_TIME = "startTime";
	private static final String KEY_SEX = "sex";
	private static final String KEY_NET_BAR_LATITUDE = "milaNixLatitude";
	private static final String KEY_NET_BAR_LONGITUDE = "milaNixLongitude";
	private static final String KEY_TIP = "tip";
	private static final String KEY_TYPE = "type";
	private static final String KEY_IS_EVAL = "isEval";
	private static final String KEY_AVERAGE = "average";
	private static final String KEY_TOTAL_EVAL_COUNT = "totalEvalCount";
	private static final String KEY_PROPERTY_TYPE = "propertyType";
	private static final String KEY_ORDER_INFO_ID = "orderInfoId";
	private static final String KEY_SERVICE_TYPE = "serviceType";
	private static final String KEY_USER_ID = "userId";
	private static final String KEY_HEAD_IMAGE = "headImage";
	private static final String KEY_NICK = "nick";
	private static final String KEY_CHAT_ID = "chatId";
	private static final String KEY_MOBILE = "mobile";
	private static final String KEY_TAGS = "tags";
	private static final String KEY_MILANIX_CHARGE = "milanixCharge";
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
	private static final String KEY_ORDER_PRODUCTS = "orderProducts";
	private static final String KEY_PRODUCT_NAME = "productName";
	private static final String KEY_NUM = "num";
	private static final String KEY_PRICE = "price";

	/**
	 * Created in the constructor and filled by parse; getResult and getResponse return this same
	 * object.
	 */
	private OrderItemBean response;

	public OrderDetailParser(String json) {
		super(json);
		response = new OrderItemBean();
	}

	@Override
	public BaseResponse getResult() {
		return getResponse();
	}

	@Override
	public void parse() {
		response.setErrorCode(getErrorCode());
		if (response.getErrorCode() != 0) {
			response.setErrMsg(getErrorMsg());
		} else {
			// Must run before parseOrder, since every getter there takes only a key and reads the
			// object set here.
			json = getJSONObject("module");
			try {
				parseOrder();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the order in a local bean and hands it to the response only at the end. A
	 * JSONException thrown partway, for example by parseFlags, therefore leaves the response with
	 * no order from this call.
	 */
	private void parseOrder() throws JSONException {
		OrderManagerBean orderInfo = new OrderManagerBean();

		orderInfo.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
		// The raw service type is read as a byte and looked up in the shared GameFlagCache
		// singleton instead of being stored as a number.
		orderInfo.setServiceType(GameFlagCache.getInstance().findServer(getByte(KEY_SERVICE_TYPE)));
		orderInfo.setUserId(getInt(KEY_USER_ID));
		orderInfo.setHeadImage(getString(KEY_HEAD_IMAGE));
		orderInfo.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
		orderInfo.setNick(getString(KEY_NICK));
		orderInfo.setChatId(getString(KEY_CHAT_ID));
		orderInfo.setMobile(getString(KEY_MOBILE));
		orderInfo.setGameTags(parseFlags(getJSONArray(KEY_TAGS)));
		orderInfo.setNetPrice((float) getDouble(KEY_MILANIX_CHARGE));
		orderInfo.setServicePrice((float) getDouble(KEY_SERVICE_PRICE));
		orderInfo.setTotalPrice((float) getDouble(KEY_TOTAL_PRICE));
		orderInfo.setLength(getInt(KEY_TIME_LENGTHS));
		orderInfo.setCreateTime(getLong(KEY_CREATE_TIME));
		orderInfo.setPayTime(getLong(KEY_PAY_TIME));
		orderInfo.setAcceptTime(getLong(KEY_ACCEPT_TIME));
		orderInfo.setRealStartTime(getLong(KEY_SERVICE_START_TIME));
		orderInfo.setStartTime(getLong(KEY_START_TIME));
		orderInfo.setServiceEndTime(getLong(KEY_SERVICE_END_TIME));
		orderInfo.setCancelTime(getLong(KEY_CANCEL_TIME));
		orderInfo.setModifyTime(getLong(KEY_MODIFY_TIME));
		orderInfo.setSysTime(getLong(KEY_SYS_TIME));

		orderInfo.setMilaNixName(getString(KEY_NET_BAR_NAME));
		orderInfo.setMessage(getString(KEY_MESSAGE));
		orderInfo.setSex(getInt(KEY_SEX));
		orderInfo.setLat(getDouble(KEY_NET_BAR_LATITUDE));
		orderInfo.setLin(getDouble(KEY_NET_BAR_LONGITUDE));
		orderInfo.setFee(getInt(KEY_TIP));
		orderInfo.setInviteTypeId(getInt(KEY_TYPE));

		orderInfo.setOrderProducts(parseOrderProducts(getJSONArray(KEY_ORDER_PRODUCTS)));

		// Only the value 1 marks the order as evaluated; 0 or any other number gives false.
		orderInfo.setEval(getInt(KEY_IS_EVAL) == 1);
		orderInfo.setAverage((float) getDouble(KEY_AVERAGE));
		orderInfo.setTotalEvalCount(getInt(KEY_TOTAL_EVAL_COUNT));
		// Status depends on sysTime and serviceEndTime, so it must be computed after both of their
		// setters above have run.
		orderInfo.setStatus(CityRefresher.toOrderStatus(getInt(KEY_STATUS), orderInfo.getSysTime(), orderInfo.getServiceEndTime()));

		orderInfo.setPropertyType(getInt(KEY_PROPERTY_TYPE));

		response.setOrder(orderInfo);
	}

	/**
	 * Each tag string becomes a NormalFlag whose id is its array position: tags ["a","b"] give
	 * (0,a) and (1,b). A null array yields an empty list.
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

	/**
	 * Each product element gives a BuyingPackage wrapping a NetPackage: price goes to the package,
	 * while totalPrice and num go to the purchase. Name and num fall back to empty text and 0, but
	 * price and totalPrice are required. If either is missing or not numeric, that element is
	 * skipped and the rest still parse. A null or empty array yields an empty list.
	 */
	private List parseOrderProducts(JSONArray jsonArray) {
		List list = new ArrayList<>();
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				try {
					JSONObject json = jsonArray.getJSONObject(i);
					String productName = json.optString(KEY_PRODUCT_NAME, "");
					int number = json.optInt(KEY_NUM, 0);
					NetPackage netPackage = new NetPackage();
					BuyingPackage buyingPackage = new BuyingPackage();
					netPackage.setName(productName);
					netPackage.setPrice((float) json.getDouble(KEY_PRICE));
					buyingPackage.setNetPackage(netPackage);

					buyingPackage.setTotalPrice((float) json.getDouble(KEY_TOTAL_PRICE));
					buyingPackage.setNum(number);
					list.add(buyingPackage);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return list;

	}

	public OrderItemBean getResponse() {
		return response;
	}

}
