/*
 * Sends a new order built from OrderCreateParams to /v1/order/create and hands the StringParser
 * response to the callback. getHttpMethod is not overridden here, so the HTTP method comes from
 * BaseHttpTask.
 */
package order;

import app.order.response.StringParser;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

public class OrderCreateRequest extends BaseHttpTask
{
    private OrderCreateParams orderParams;
    public OrderCreateRequest(TaskCallback callback,OrderCreateParams params)
    {
        super(callback);
        this.orderParams = params;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL +"/v1/order/create";
    }

    @Override
    public void onResponse(String json)
    {
        StringParser parser = new StringParser(json);
        parser.parse();
        notifyCallback(parser.getResponse());
    }

    @Override
    public String getJson() {
        // With null params the body is null.
        return orderParams !=null?orderParams.toJson():null;
    }
}
