/*
 * Parses a paged history-orders response into a HistoryOrderList. parse records the error message
 * and code, and on code 0 points json at module, fetches the orders array and hands it to
 * parseOrders, which builds one HistoryOrder per element and calls parseProducts for its items.
 * Both helpers reassign the shared inherited json field to each element they visit, so the reads
 * must keep the order shown.
 */
package app.milanix.parser;

import app.milanix.model.HistoryOrder;
import app.milanix.model.HistoryOrderList;

import com.cyneno.fire.netpackage.module.BuyingPackage;
import com.cyneno.fire.netpackage.module.NetPackage;

import org.json.JSONArray;
import org.json.JSONException;

import parse.BaseParser;
import result.BaseResponse;

/**
 * 解析网吧历史订单列表
 */
public class HistoryOrdersParser extends BaseParser{
	//返回参数
	private static final String KEY_HISTORY_ORDERS_LIST = "milanixHistoryOrdersList";
	private static final String KEY_ORDER_INFO_ID = "orderInfoId";
	private static final String KEY_NICK = "nick";
	private static final String KEY_CONSUMER_NICK = "consumerNick";
	private static final String KEY_TIME_LENGTHS = "timeLengths";
	private static final String KEY_MILANIX_CHARGE = "milanixCharge";
	private static final String KEY_ORDER_PRODUCTS = "orderProducts";
	private static final String KEY_PRODUCT_NAME = "productName";
	private static final String KEY_NUM = "num";
	private static final String KEY_TYPE = "type";
	private static final String KEY_SERVICE_START_TIME = "serviceStartTime";

	/**
	 * Single result instance that parse fills and that getResult and getHistory return.
	 */
	private HistoryOrderList history = new HistoryOrderList();

	public HistoryOrdersParser(String res) {
		super(res);
	}
	@Override
	public BaseResponse getResult() {
		return getHistory();
	}

	@Override
	public void parse() {
		history.setErrMsg(getErrorMsg());
		history.setErrorCode(getErrorCode());
		if(history.getErrorCode() == 0) {
			// A JSONException ends parsing silently; orders already added stay, so a failure at
			// the third element leaves the first two in history.
			try {
				json = getJSONObject("module");
				JSONArray list = getJSONArray(KEY_HISTORY_ORDERS_LIST);
				parseOrders(list);
			} catch(JSONException e) {
			}
		}
	}

	private void parseOrders(JSONArray array) throws JSONException {
		if(array == null || array.length() == 0)
			return;
		for(int i = 0; i < array.length(); i++) {
			json = array.getJSONObject(i);
			HistoryOrder order = new HistoryOrder();
			order.setOrderInfoId(getString(KEY_ORDER_INFO_ID));
			order.setNick(getString(KEY_NICK));
			order.setConsumerNick(getString(KEY_CONSUMER_NICK));
			order.setMilanixCharge((float)getDouble(KEY_MILANIX_CHARGE));
			order.setTimeLengths(getInt(KEY_TIME_LENGTHS));
			order.setType(getInt(KEY_TYPE));
			order.setServiceStartTime(getLong(KEY_SERVICE_START_TIME));
			// The products array is fetched while json still points at the order, before
			// parseProducts moves json onto each product object.
			JSONArray productArray = getJSONArray(KEY_ORDER_PRODUCTS);
			parseProducts(order, productArray);
			// addOrder drops repeats by orderInfoId, so five elements sharing one id yield a
			// single order.
			history.addOrder(order);
		}
	}

	private void parseProducts(HistoryOrder order, JSONArray array)
			throws JSONException {
		if(order == null || array == null)
			return;
		for(int i = 0; i < array.length(); i++) {
			json = array.getJSONObject(i);
			BuyingPackage bp = new BuyingPackage();
			bp.setNum(getInt(KEY_NUM));
			NetPackage netpkg = new NetPackage();
			netpkg.setName(getString(KEY_PRODUCT_NAME));
			bp.setNetPackage(netpkg);
			order.addProduct(bp);
		}
	}

	public HistoryOrderList getHistory() {
		return history;
	}
}
