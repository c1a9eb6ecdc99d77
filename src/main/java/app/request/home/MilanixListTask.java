/*
 * Requests one page of the home list with a GET, sending paging, an optional order, the session
 * coordinates and city, and a scene type, and passes the MilaNixListParser result to the callback.
 */
package app.request.home;

import app.parser2.MilaNixListParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import session.UserSession;

public class MilanixListTask extends BaseHttpTask
{
    /**
     * These defaults are always replaced by the constructor arguments.
     */
    private int pageNumber = 1;
    private int orderBy = -1;
    private int sceneType = 1;

    public MilanixListTask(TaskCallback callback, int pageNumber, int orderBy, int sceneType)
    {
        super(callback);
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.sceneType = sceneType;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/home/netBarList" + buildQuery();
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        MilaNixListParser parser = new MilaNixListParser(response);
        parser.parse();
        notifyCallback(parser.getMilaNixList());
    }

    private String buildQuery()
    {
        StringBuffer sb = new StringBuffer("?");
        sb.append("pageNumber=" + pageNumber);
        // orderBy is sent only when 0 or more; -1 leaves it out.
        if (orderBy > -1)
            sb.append("&orderBy=" + orderBy);
        // Same "no location" markers as MilanixDetailTask, and longitude uses the key "lnt" there
        // too.
        if (UserSession.latitude != Double.MAX_VALUE && UserSession.latitude != Double.MIN_VALUE)
            sb.append("&lat=" + String.valueOf(UserSession.latitude));
        if (UserSession.longitude != Double.MAX_VALUE && UserSession.longitude != Double.MIN_VALUE)
            sb.append("&lnt=" + String.valueOf(UserSession.longitude));
        // City and scene type are always added, last.
        sb.append("&cityName=" + UserSession.getInstance().getCityName());
        sb.append("&sceneType=" + sceneType);
        // For page 1, orderBy 2, no location, city Foo and scene 1 the query is
        // ?pageNumber=1&orderBy=2&cityName=Foo&sceneType=1.
        return sb.toString();
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
