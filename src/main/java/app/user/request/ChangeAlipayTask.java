/*
 * Sends the same body and digest as BindAlipayTask, but to a change URL chosen by type instead of
 * the user's binding path.
 */
package app.user.request;

import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

public class ChangeAlipayTask extends BindAlipayTask {

	private int type;

	public ChangeAlipayTask(TaskCallback callback, String account,
			String checkAccount, String realName, String code, int type) {
		super(callback, account, checkAccount, realName, code);
		this.type = type;
	}

	@Override
	public String getRequestUrl() {
		// The type is formatted in decimal, so type 2 gives "/v1/user/change/alipay/2/", including
		// the trailing slash.
		return ServerConfig.BASE_URL
				+ String.format("/v1/user/change/alipay/%s/", this.type);
	}
}
