/*
 * Turns a module array of photo strings into PhotoItem entries of a PhotoList, after copying the
 * error code and message. Entries are read only when the code is 0.
 */
package app.parser;

import android.text.TextUtils;

import com.cyneno.common.photo.bean.PhotoItem;

import discover.model.PhotoList;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;

public class PhotoListParser extends BaseParser {

	private PhotoList result = new PhotoList();

	public PhotoListParser(String json) {
		super(json);
	}

	@Override
	public void parse() {

		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());
		if (result.getErrorCode() == 0) {
			// Here module is read as an array, and json is not reassigned.
			JSONArray array = json.optJSONArray("module");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					PhotoItem item;
					try {
						String temp = array.getString(i);
						// For a JSON null element, org.json's getString yields the text "null", so
						// that text and empty strings both become null. A PhotoItem is still added
						// for them.
						if (TextUtils.isEmpty(temp) || "null".equals(temp))
							temp = null;

						item = new PhotoItem(temp);
						result.addPhoto(item);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public BaseResponse getResult() {
		return getPhotoListResult();
	}

	public PhotoList getPhotoListResult() {
		return result;
	}
}
