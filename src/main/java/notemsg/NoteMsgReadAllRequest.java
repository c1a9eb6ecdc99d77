/*
 * Marks all notes of one type as read for the session user, using a PUT whose body carries the
 * type. The user id is read from UserSession when the URL is built. onResponse is not overridden
 * here.
 */
package notemsg;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/*标记全部消息为已读*/
public class NoteMsgReadAllRequest extends BaseHttpTask
{
    private int types;
    public NoteMsgReadAllRequest(TaskCallback callback, int type)
    {
        super(callback);
        this.types = type;
    }

    @Override
    public String getRequestUrl()
    {
        return String.format("%s/v1/user/%s/noteMsg/readAll", ServerConfig.BASE_URL, UserSession.getInstance().getUserId());
    }

    @Override
    public String getJson()
    {
        JSONObject result = new JSONObject();
        try
        {
            // types is sent as a JSON string, so 3 becomes {"types":"3"} rather than a number.
            result.put("types",String.valueOf(types));
        }
        catch (JSONException e)
        {
            // If put fails, the exception is logged and an empty object {} is sent as the body.
            e.printStackTrace();
        }
        return result.toString();
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.PUT;
    }
}
