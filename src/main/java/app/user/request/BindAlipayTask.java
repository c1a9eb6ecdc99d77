/*
 * Posts the current user's Alipay account, its repeated entry, the real name and a code as JSON,
 * with a digest of those four values. The reply is parsed by IntResponse and passed to the
 * callback. ChangeAlipayTask reuses all of this with another URL.
 */
package app.user.request;

import app.user.parse.IntResponse;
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

public class BindAlipayTask extends BaseHttpTask {

	private String account, checkAccount, realName, code;

	public BindAlipayTask(TaskCallback callback, String account,
			String checkAccount, String realName, String code) {
		super(callback);
		this.account = account;
		this.checkAccount = checkAccount;
		this.realName = realName;
		this.code = code;
	}

	@Override
	public String getRequestUrl() {
		// The user id is read from the session when the URL is built, not when the task is made.
		return ServerConfig.BASE_URL
				+ String.format("/v1/user/%s/binding/alipay", UserSession
						.getInstance().getUserId());
	}

	@Override
	public String getJson() {
		JSONObject object = new JSONObject();
		try {
			object.put("alipayAccount", account);
			object.put("checkAlipayAccount", checkAccount);
			object.put("realName", realName);
			object.put("code", code);

			// The digest is computed from the same fields just put into the body, so it matches
			// them.
			object.put("md5", computeMd5());
		} catch (JSONException e) {

		}
		return object.toString();
	}

	private String computeMd5() {
		String target = account + checkAccount + realName + code;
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

	@Override
	public void onResponse(String response) {
		IntResponse parser = new IntResponse(response);
		parser.parse();
		notifyCallback(parser.getData());
	}
}
