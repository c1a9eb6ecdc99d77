/*
 * Requests one page of invite records with a GET whose query carries paging, ordering, filter
 * text, the session location and city, and a type; the reply is parsed by InviteResultParser and
 * its result passed to the callback.
 */
package app.request.home;

import app.parser2.InviteResultParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import session.UserSession;
import util.FeatureSwitch;

public class InviteRecordListTask extends BaseHttpTask
{
    private int pageNumber = 1;
    private int orderBy = -1;
    private String conditions = "";
    private int type = 1;

    public InviteRecordListTask(TaskCallback callback, int pageNumber, int orderBy, String conditions, int type)
    {
        super(callback);
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.conditions = conditions;
        this.type = type;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/home/inviteRecordList" + buildQuery();
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        InviteResultParser parser = new InviteResultParser(response);
        parser.parse();
        notifyCallback(parser.getInviteResult());
    }

    /**
     * pageNumber, cityName and type are always sent; orderBy only when 0 or more, conditions
     * whenever non-null (an empty string still adds an empty conditions value), and each
     * coordinate only when FeatureSwitch.isValidLocation accepts it.
     */
    private String buildQuery()
    {
        StringBuffer sb = new StringBuffer("?");
        sb.append("pageNumber=" + pageNumber);
        if (orderBy > -1)
            sb.append("&orderBy=" + orderBy);
        if (conditions != null)
            sb.append("&conditions=" + conditions);
        if (FeatureSwitch.isValidLocation(UserSession.latitude))
            sb.append("&lat=" + String.valueOf(UserSession.latitude));
        if (FeatureSwitch.isValidLocation(UserSession.longitude))
            sb.append("&lnt=" + String.valueOf(UserSession.longitude));
        sb.append("&cityName=" + UserSession.getInstance().getCityName());
        sb.append("&type=" + type);
        // For page 2, orderBy -1, conditions "x", no valid location, city Foo and type 1 the query
        // is ?pageNumber=2&conditions=x&cityName=Foo&type=1.
        return sb.toString();
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
