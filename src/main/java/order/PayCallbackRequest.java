/*
 * Reports a payment to the server with a GET whose query carries the user id, order id and start
 * time, all supplied by the caller.
 */
package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

public class PayCallbackRequest extends BaseHttpTask
{
    private int userId=0;
    private long startTime=0;
    private String orderId=null;

    public PayCallbackRequest(TaskCallback callback, int userId, String orderId, long startTime)
    {
        super(callback);
        this.userId = userId;
        this.orderId = orderId;
        this.startTime = startTime;
    }

    @Override
    public String getRequestUrl()
    {
        // The base URL is joined into the format string itself; userId and startTime use %d, so
        // 12, X9 and 1000 give ?userId=12&orderId=X9&startTime=1000.
        return  String.format(ServerConfig.BASE_URL+"/v1/noteMsg/pay/callBack?userId=%d&orderId=%s&startTime=%d",userId,orderId,startTime);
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
