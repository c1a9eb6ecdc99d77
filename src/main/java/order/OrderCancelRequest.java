/*
 * Cancels an order with a GET and no body to /v1/order/{id}/cancel. The response is handled by
 * BaseHttpTask.
 */
package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

/*取消订单*/
public class OrderCancelRequest extends BaseHttpTask
{
    private String orderId=null;

    public OrderCancelRequest(TaskCallback callback,String orderId)
    {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public String getRequestUrl()
    {
        // For order A1 the path becomes /v1/order/A1/cancel; plain concatenation does no URL
        // encoding.
        return ServerConfig.BASE_URL + "/v1/order/" + orderId+"/cancel";
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson()
    {
        return null;
    }
}
