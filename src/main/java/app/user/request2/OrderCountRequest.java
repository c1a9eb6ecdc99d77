/*
 * Requests an order count with a bodyless GET to a fixed path that needs no parameters. It parses
 * the reply with InviteRecordParser and notifies the callback with that parser's invite result.
 */
package app.user.request2;

import app.parser.user.InviteRecordParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class OrderCountRequest extends BaseHttpTask {

    public OrderCountRequest(TaskCallback callback) {
        super(callback);
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/order/count";
    }

    @Override
    public String getJson() {
        // No body is sent with this GET, so no JSON is built.
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public void onResponse(String response) {
        InviteRecordParser parser = new InviteRecordParser(response);
        parser.parse();
        notifyCallback(parser.getInviteResult());
    }
}
