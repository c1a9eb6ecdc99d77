/*
 * Fetches one order's detail with a GET and no body, telling the server whether the caller is on
 * the consumer side.
 */
package order;

import app.order.response.OrderDetailParser;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

/*获取订单详情请求*/
public class OrderDetailRequest extends BaseHttpTask
{
    private String orderId;
    private boolean isConsumer=false;
    public OrderDetailRequest(TaskCallback callback, String orderId,boolean isConsumer)
    {
        super(callback);
        this.orderId = orderId;
        this.isConsumer = isConsumer;
    }

    @Override
    public void onResponse(String json)
    {
        OrderDetailParser parser = new OrderDetailParser(json);
        parser.parse();
        notifyCallback(parser.getResponse());
    }

    @Override
    public String getRequestUrl() {
        // The flag is sent as 1 or 0 rather than true or false; order B2 fetched as consumer ends
        // in /v1/order/B2/detail?isConsumer=1.
        return ServerConfig.BASE_URL + "/v1/order/" + orderId+"/detail?isConsumer="+(isConsumer?1:0);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson()
    {
        return null;
    }
}
