/*
 * Reports the user's active site with a PUT to a path built from the session user id, sending the
 * city given to the constructor and the session coordinates as a JSON body.
 */
package app.request.home;

import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import session.UserSession;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveSiteTask extends BaseHttpTask
{
    private String cityName;

    public ActiveSiteTask(TaskCallback callback, String cityName)
    {
        super(callback);
        this.cityName = cityName;
    }

    @Override
    public String getRequestUrl()
    {
        // For a user id of 42 the path is /v1/user/42/activeSite.
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/activeSite", UserSession.getInstance().getUserId());
    }

    @Override
    public String getJson()
    {
        JSONObject json = new JSONObject();
        // A JSONException from any put is ignored, so the body then holds only the fields added
        // before the failing one.
        try {
            json.put("cityName", cityName);
            json.put("longitude", UserSession.longitude);
            json.put("latitude", UserSession.latitude);
        } catch (JSONException e) {
        }
        return json.toString();
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.PUT;
    }
}
