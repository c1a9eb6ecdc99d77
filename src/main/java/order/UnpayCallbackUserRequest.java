/*
 * Calls the same unpaid endpoint as UnpayCallbackRequest with a GET and no body, but with userId
 * before orderId in the query.
 */
package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import session.UserSession;

/*超时未支付回调*/
public class UnpayCallbackUserRequest extends BaseHttpTask
{
    private String orderId=null;
    public UnpayCallbackUserRequest(TaskCallback callback, String orderId)
    {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public String getRequestUrl()
    {
        // The user id comes from UserSession at build time; user 12 and order D4 give
        // ?userId=12&orderId=D4.
        return String.format("%s/v1/noteMsg/unpay/callBack?userId=%s&orderId=%s",ServerConfig.BASE_URL, UserSession.getInstance().getUserId(),orderId);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson() {
        return null;
    }
}
