package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseRequest;
import com.cyneno.RequestCallback;
import user.UserSession;

/*超时未支付回调*/
public class UnpayCallbackUserRequest extends BaseRequest
{
    private String orderId=null;
    public UnpayCallbackUserRequest(RequestCallback callback, String orderId)
    {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public String getRequestUrl()
    {
        // Same endpoint as UnpayCallbackRequest with the parameters in the other order; the user
        // id is read from the session when the URL is built.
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
