/*
 * Fetches the detail page of one entry by id with a GET, adding the page number and any known
 * session coordinates to the query, and passes the MilaNixDetailParser result to the callback.
 */
package app.request.home;

import app.parser2.MilaNixDetailParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import session.UserSession;

public class MilanixDetailTask extends BaseHttpTask {
    private int milanixId;
    private int pageNumber;
    public MilanixDetailTask(TaskCallback callback, int milanixId, int pageNumber)
    {
        super(callback);
        this.milanixId = milanixId;
        this.pageNumber = pageNumber;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/milanix/" + milanixId + "/detail" + buildQuery();
    }

    @Override
    public void onResponse(String response)
    {
        MilaNixDetailParser parser = new MilaNixDetailParser(response);
        parser.parse();
        notifyCallback(parser.getMilaNixDetail());
    }

    private String buildQuery()
    {
        StringBuffer sb = new StringBuffer("?");
        sb.append("pageNumber=" + pageNumber);
        // A coordinate is sent only when it is neither Double.MAX_VALUE nor Double.MIN_VALUE, the
        // two values this code treats as no location; longitude goes under the key lnt.
        if (UserSession.latitude != Double.MAX_VALUE && UserSession.latitude != Double.MIN_VALUE)
            sb.append("&lat=" + String.valueOf(UserSession.latitude));
        if (UserSession.longitude != Double.MAX_VALUE && UserSession.longitude != Double.MIN_VALUE)
            sb.append("&lnt=" + String.valueOf(UserSession.longitude));
        // With id 7, page 1 and no location the URL ends in /v1/milanix/7/detail?pageNumber=1.
        return sb.toString();
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
