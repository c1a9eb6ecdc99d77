/*
 * Parses an order detail response into an OrderInfo. parse records the error message and code, and
 * on code 0 points the inherited json field at module and calls parseOrderInfo, which reads the
 * order's fields and builds its product list with parseProducts. parseProducts reads each product
 * from its own JSONObject without touching the shared json field, and skips a failing product
 * instead of ending the loop.
 */
package app.milanix.parser;

import app.milanix.model.OrderInfo;

import com.cyneno.fire.netpackage.module.BuyingPackage;
import com.cyneno.fire.netpackage.module.NetPackage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class OrderInfoParser extends BaseParser{
	private static final String KEY_ORDER_INFO_ID = "orderInfoId";
	private static final String KEY_USER_ID = "userId";
	private static final String KEY_NICK = "nick";
	private static final String KEY_MILANIX_ID = "milaNixId";
	private static final String KEY_TIME_LENGTHS = "timeLengths";
	private static final String KEY_ORDER_PRODUCTS = "orderProducts";
	private static final String KEY_PRODUCT_NAME = "productName";
	private static final String KEY_NUM = "num";
	private static final String KEY_PRICE = "price";
	private static final String KEY_TOTAL_PRICE = "totalPrice";
	private static final String KEY_MILANIX_CHARGE = "milanixCharge";
	private static final String KEY_TYPE = "type";

	private OrderInfo info = new OrderInfo();

	@Override
	public BaseResponse getResult() {
		return getInfo();
	}

	public OrderInfoParser(String res) {
		super(res);
	}

	@Override
	public void parse() {
		info.setErrMsg(getErrorMsg());
		info.setErrorCode(getErrorCode());
		if(info.getErrorCode() == 0) {
			json = getJSONObject("module");
			// A JSONException is printed and dropped, so fields after the failing read keep their
			// defaults.
			try {
				parseOrderInfo();
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void parseOrderInfo() throws JSONException{
		info.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
		info.setUserId(getInt(KEY_USER_ID));
		info.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
		info.setNick(getString(KEY_NICK));
		info.setMilanixId(getInt(KEY_MILANIX_ID));
		info.setTimeLengths(getInt(KEY_TIME_LENGTHS));
		info.setMilanixCharge((float)getDouble(KEY_MILANIX_CHARGE));
		JSONArray productArray = getJSONArray(KEY_ORDER_PRODUCTS);
		info.setProducts(parseProducts(productArray));
		info.setType(getInt(KEY_TYPE));
	}

	/**
	 * Returns a new list, empty for a null or empty array. Name and count fall back to an empty
	 * string and 0 when missing, but price and totalPrice use getDouble, which throws when the key
	 * is absent or not numeric; that product is skipped and the loop goes on, so three products
	 * where the second lacks a price give a two-item list.
	 */
	private List parseProducts(JSONArray array) {
		List list = new ArrayList();
		if(array != null && array.length() > 0) {
			for(int i = 0; i < array.length(); i++) {
				try {
					JSONObject jsonObject = array.getJSONObject(i);
					String name = jsonObject.optString(KEY_PRODUCT_NAME, "");
					int num = jsonObject.optInt(KEY_NUM, 0);
					BuyingPackage bp = new BuyingPackage();
					NetPackage pkg = new NetPackage();
					pkg.setName(name);
					pkg.setPrice((float)jsonObject.getDouble(KEY_PRICE));
					bp.setNetPackage(pkg);
					bp.setTotalPrice((float)jsonObject.getDouble(KEY_TOTAL_PRICE));
					bp.setNum(num);
					list.add(bp);
				} catch(JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 获取订单信息
	 */
	public OrderInfo getInfo() {
		return info;
	}

}
