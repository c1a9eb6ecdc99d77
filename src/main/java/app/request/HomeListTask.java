/*
 * Reads the city and coordinates from the session when the URL is built, sends no body, and turns
 * the answer into the invite result for the callback. A local failure also reaches onResponse, as
 * a code and message, so the callback gets the same result type either way.
 */
package app.request;

import app.response.user.InviteRecordParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import session.UserSession;
import util.FeatureSwitch;

/**
 * Fetches the home tab's hot invites, grouped by category, for the session's current city by GET.
 */
public class HomeListTask extends BaseHttpTask
{
    public HomeListTask(TaskCallback callback)
    {
        super(callback);
    }

    @Override
    public String getRequestUrl()
    {
        StringBuffer sb = new StringBuffer(ServerConfig.BASE_URL + "/v1/home/categoryRecords");
        // The city name goes in raw; encodeUrl in BaseHttpTask percent-encodes its spaces and
        // non-ASCII characters before sending.
        sb.append("?cityName=" + UserSession.getInstance().getCityName());
        // The coordinates follow the same rule as InviteRecordListTask.
        if (FeatureSwitch.isValidLocation(UserSession.latitude))
            sb.append("&lat=" + String.valueOf(UserSession.latitude));
        // Each coordinate is checked on its own, so one can be sent without the other.
        if (FeatureSwitch.isValidLocation(UserSession.longitude))
            sb.append("&lnt=" + String.valueOf(UserSession.longitude));
        return sb.toString();
    }

    @Override
    public String getJson()
    {
        // run() asks for a body only on POST or PUT, so this is never read.
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        InviteRecordParser parser = new InviteRecordParser(response);
        parser.parse();
        notifyCallback(parser.getInviteResult());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
