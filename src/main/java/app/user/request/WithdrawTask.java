/*
 * Posts a withdrawal of the given cash amount for the current user. The body is JSON holding the
 * amount and a digest of the amount joined with the user id.
 */
package app.user.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.common.CommonUtils;
import session.UserSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawTask extends BaseHttpTask {

	private String cash;

	public WithdrawTask(TaskCallback callback, String cash) {
		super(callback);
		this.cash = cash;
	}

	@Override
	public String getRequestUrl() {
		return ServerConfig.BASE_URL
				+ String.format("/v1/alipay/user/%s/withdraw", UserSession
						.getInstance().getUserId());
	}

	@Override
	public String getJson() {
		JSONObject object = new JSONObject();
		try {
			// The cash string is sent as given; no number check happens here.
			object.put("cash", cash);

			object.put("md5", computeMd5());
		} catch (JSONException e) {

		}
		return object.toString();
	}

	private String computeMd5() {
		// The amount and user id are joined without a separator, so cash "10.5" for user 42 hashes
		// the URL-encoded "10.542"; the session is read here as well as in getRequestUrl.
		String target = cash + UserSession.getInstance().getUserId();
		String result = "";
		try {
			result = CommonUtils.md5(URLEncoder.encode(target, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.POST;
	}
}
