/*
 * Builds a paged GET request for the session user's visit list. The path and the query both carry
 * the user id, and the showVisitors flag picks the parameter name the query uses for it. Valid
 * location coordinates are appended. VisitorListParser turns the reply into the result sent to the
 * callback.
 */
package discover.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import util.FeatureSwitch;
import session.UserSession;
import app.parser.VisitorListParser;

public class UserVisitListRequest extends BaseHttpTask {

    /**
     * When true, the query sends the id as visitUserId; when false, as userId. Either way the
     * value is the same session user id.
     */
    private boolean showVisitors;

    /** 每页查询数 */
    private int pageSize;
    /** 当前页号 */
    private int pageNumber;

    public UserVisitListRequest(TaskCallback task, boolean showVisitors, int pageSize, int pageNumber) {
        super(task);
        this.showVisitors = showVisitors;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    @Override
    public String getRequestUrl() {
        return String.format("%s/v1/user/%s/visit/list%s", ServerConfig.BASE_URL, UserSession.getInstance().getUserId(), buildQuery());
    }

    /**
     * For example, page 1, size 10, showVisitors false and no valid location yield
     * ?pageNumber=1&pageSize=10&userId= followed by the session id.
     */
    private String buildQuery() {
        StringBuilder query = new StringBuilder(String.format("?pageNumber=%s&pageSize=%s",
            pageNumber, pageSize));
        if (showVisitors) {
            query.append("&visitUserId=" + UserSession.getInstance().getUserId());
        } else {
            query.append("&userId=" + UserSession.getInstance().getUserId());
        }
        if (FeatureSwitch.isValidLocation(UserSession.latitude)) {
            query.append("&userLat=" + String.valueOf(UserSession.latitude));
        }

        if (FeatureSwitch.isValidLocation(UserSession.longitude)) {
            query.append("&userLnt=" + String.valueOf(UserSession.longitude));
        }
        return query.toString();

    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public void onResponse(String result) {
        VisitorListParser parser = new VisitorListParser(result);
        parser.parse();
        notifyCallback(parser.getVisitorResult());
    }

    @Override
    public String getJson() {
        return null;
    }
}
