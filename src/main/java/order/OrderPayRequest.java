/*
 * Pays an order by POSTing a JSON body that holds the password to a URL containing the order id.
 * onResponse is not overridden, so BaseHttpTask handles the reply.
 */
package order;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;

/*订单支付请求*/
public class OrderPayRequest extends BaseHttpTask
{
    private String orderId=null;
    private String password=null;
    public OrderPayRequest(TaskCallback callback, String orderId, String password)
    {
        super(callback);
        this.orderId = orderId;
        this.password = password;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + String.format("/v1/sys/order/%s/pay",orderId);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.POST;
    }

    @Override
    public String getJson()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // A null password makes put remove the key, so the body is then {}.
            jsonObject.put("password",password);
        }
        catch (JSONException e)
        {

        }
        return jsonObject.toString();
    }
}
