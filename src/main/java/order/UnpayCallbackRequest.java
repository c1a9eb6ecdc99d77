/*
 * Reports an unpaid order with a GET and no body, putting orderId first and the session user id
 * second in the query.
 */
package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import session.UserSession;

/*超时未付款回调*/
public class UnpayCallbackRequest extends BaseHttpTask
{
    private String orderId=null;   //订单id
    public UnpayCallbackRequest(TaskCallback callback,String orderId)
    {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public String getRequestUrl()
    {
        // The user id is read from UserSession when the URL is built; order D4 for user 12 gives
        // ?orderId=D4&userId=12.
        return String.format("%s/v1/noteMsg/unpay/callBack?orderId=%s&userId=%s",ServerConfig.BASE_URL,orderId,UserSession.getInstance().getUserId());
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }


}
