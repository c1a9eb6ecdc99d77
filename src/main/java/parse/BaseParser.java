/*
 * Wraps a JSON string and offers typed reads for subclasses, which implement parse to fill a
 * BaseResponse and getResult to return it. Every getter checks the json field first, so unparsable
 * input yields defaults instead of exceptions: -1 for int, long and byte, null for strings and
 * containers, false and 0 otherwise.
 */
package parse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import result.BaseResponse;

/**
 * 对服务器返回的http数据进行解析的的抽象类，分装了基本的数据类型的解析方法
 */
public abstract class BaseParser {
	
	public static final String KEY_MODULE = "module";
	public static final String KEY_ERROR_MSG = "errMsg";
	public static final String KEY_CODE = "code";

	/**
	 * Protected so a subclass can replace it with a nested object; every getter then reads from
	 * that object.
	 */
	protected JSONObject json = null;

	/**
	 * Bad JSON is only printed and json stays null, so getErrorCode later returns -1.
	 */
	public BaseParser(String data) {
		try {
			json = new JSONObject(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析数据接口，由继承该抽象类的子类实现
	 */
	public abstract void parse();

	/**
	 * 获取解析数据的结果
	 */
	public abstract BaseResponse getResult();

	public final int getErrorCode() {
		return getInt(KEY_CODE);
	}

	public final String getErrorMsg() {
		return getString(KEY_ERROR_MSG);
	}

	public final String getModule() {
		return getString(KEY_MODULE);
	}

	public int getInt(String param) {
		int ret = -1;
		if (json != null) {
			ret = json.optInt(param, -1);
		}
		return ret;
	}

	public int getInt(String param, int defaultValue) {
		int ret = defaultValue;
		if (json != null) {
			ret = json.optInt(param, defaultValue);
		}
		return ret;
	}

	/**
	 * A value whose text is null comes back as Java null, so a JSON null and the word null look
	 * the same to callers.
	 */
	public String getString(String param) {
		String ret = null;
		if (json != null) {
			ret = json.optString(param, null);
			if (ret != null && ret.equals("null")) {
				ret = null;
			}
		}
		return ret;
	}

	public Boolean getBoolean(String param) {
		Boolean ret = false;
		if (json != null) {
			ret = json.optBoolean(param, false);
		}
		return ret;
	}

	public double getDouble(String param) {
		double ret = 0;
		if (json != null) {
			ret = json.optDouble(param, 0);
		}
		return ret;
	}

	public long getLong(String param) {
		long ret = -1;
		if (json != null) {
			ret = json.optLong(param, -1);
		}
		return ret;
	}

	/**
	 * Keeps only the low 8 bits: 300 becomes 44, and a missing key gives -1.
	 */
	public byte getByte(String param) {
		byte ret = -1;
		if (json != null) {
			ret = (byte) json.optInt(param, -1);
		}
		return ret;
	}

	public JSONArray getJSONArray(String param) {
		JSONArray ret = null;
		if (json != null) {
			ret = json.optJSONArray(param);
		}
		return ret;
	}

	public JSONObject getJSONObject(String param) {
		JSONObject ret = null;
		if (json != null) {
			ret = json.optJSONObject(param);
		}
		return ret;
	}

	public Object getObject(String param) {
		Object ret = null;
		if (json != null) {
			ret = json.opt(param);
		}
		return ret;
	}

}
