/*
 * Requests a cashier's information for one milanix id with a GET and no body, then parses the
 * reply with CashierInfoParser and passes the resulting CashierInfo to the callback.
 */
package app.milanix.task;

import app.milanix.parser.CashierInfoParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

/**
 * 加载收银员信息
 */
public class CashierMilanixTask extends BaseHttpTask{
	private int milanixId;
	public CashierMilanixTask(TaskCallback listener, int milanixId) {
		super(listener);
		this.milanixId = milanixId;
	}

	@Override
	public String getRequestUrl() {
		// The id is a query parameter, so milanixId 7 gives BASE_URL +
		// "/v1/user/cashier/milanix?milanixId=7".
		return ServerConfig.BASE_URL + "/v1/user/cashier/milanix?milanixId=" + milanixId;
	}

	@Override
	public void onResponse(String results) {
		CashierInfoParser parser = new CashierInfoParser(results);
		parser.parse();
		notifyCallback(parser.getInfo());
	}


	@Override
	public String getJson() {
		return null;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}
	
}
