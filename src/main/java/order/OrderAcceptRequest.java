/*
 * Accepts an order by sending a GET with no body to a URL holding the order id. With no onResponse
 * override, the response is handled by BaseHttpTask.
 */
package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

/*接受订单*/
public class OrderAcceptRequest extends BaseHttpTask
{
    private String orderId=null;

    public OrderAcceptRequest(TaskCallback callback,String orderId)
    {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public String getRequestUrl()
    {
        // The id is concatenated as is, so a null id puts the text null into the path.
        return ServerConfig.BASE_URL + "/v1/order/" + orderId + "/accept";
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson() {
        return null;
    }
}
