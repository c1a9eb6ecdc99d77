/*
 * Fetches one page of a milanix's history orders with a GET and no body; onResponse runs
 * HistoryOrdersParser over the reply and hands its HistoryOrderList to the callback.
 */
package app.milanix.task;

import app.milanix.parser.HistoryOrdersParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class HistoryOrdersTask extends BaseHttpTask{
	private int milanixId;
	private int pageNumber;
	private int pageSize;
	public HistoryOrdersTask(TaskCallback listener, int milanixId, int pageNumber, int pageSize) {
		super(listener);
		this.milanixId = milanixId;
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
	}

	@Override
	public void onResponse(String response) {
		HistoryOrdersParser parser = new HistoryOrdersParser(response);
		parser.parse();
		notifyCallback(parser.getHistory());
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.GET;
	}

	@Override
	public String getRequestUrl() {
		// The three ints fill the %s slots in order, so id 12, page 1 and size 20 give BASE_URL
		// followed by "/v1/milanix/historyOrders?milanixId=12&pageNumber=1&pageSize=20".
		return String.format(ServerConfig.BASE_URL + "/v1/milanix/historyOrders?milanixId=%s&pageNumber=%s&pageSize=%s", milanixId, pageNumber, pageSize);
	}

	@Override
	public String getJson() {
		return null;
	}
}
