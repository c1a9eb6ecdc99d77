/*
 * Asks the server to send a code to the current user with a GET and no body. The reply goes
 * through ModuleStringParser, and its getInfo result reaches the callback.
 */
package app.user.request;

import app.response.user.ModuleStringParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import session.UserSession;

public class SendCodeTask extends BaseHttpTask {
	public SendCodeTask(com.cyneno.TaskCallback callback) {
		super(callback);
	}

	@Override
	public String getRequestUrl() {
		// The format string places both the base URL and the user id, so user 42 gives BASE_URL +
		// "/v1/user/42/code/send".
		return String.format("%s/v1/user/%s/code/send", ServerConfig.BASE_URL,
				UserSession.getInstance().getUserId());
	}

	@Override
	public String getJson() {
		return null;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public void onResponse(String response) {
		ModuleStringParser parser = new ModuleStringParser(response);
		parser.parse();
		notifyCallback(parser.getInfo());
	}
}
