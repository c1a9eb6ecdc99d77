/*
 * Searches internet bars with a GET. Its query mixes the task's own record id, type and paging
 * values with the session's location and city name, and the parsed bar list goes to the callback.
 */
package invite.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.parse.InternetBarListParser;
import session.UserSession;

/**
 * 网吧筛选
 */
public class MilanixSearchTask extends BaseHttpTask {

    private int inviteRecordId;
    private int type;
    private int pageNumber; // 页数
    private int pageSize; // 页大小

    public MilanixSearchTask(TaskCallback callback, int inviteRecordId, int type, int pageNumber, int pageSize) {
        super(callback);
        this.inviteRecordId = inviteRecordId;
        this.type = type;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String getRequestUrl() {
        // The path keeps a trailing "/" before the query, as in
        // ".../v1/milanix/search/?userLat=...".
        return ServerConfig.BASE_URL + "/v1/milanix/search/" + buildQueryString();
    }

    @Override
    public String getJson() {
        return null;
    }

    private String buildQueryString() {
        // Parameters appear in a fixed order. A coordinate that fails isValidCoordinate is sent as
        // "1", so an unset latitude still yields "?userLat=1&userLnt=..." rather than leaving the
        // key out.
        return new StringBuffer("?")
                .append("userLat=" + (isValidCoordinate(UserSession.latitude) ? String.valueOf(UserSession.latitude) : "1"))
                .append("&userLnt=" + (isValidCoordinate(UserSession.longitude) ? String.valueOf(UserSession.longitude) : "1"))
                .append("&inviteRecordId=" + inviteRecordId)
                .append("&type=" + type)
                .append("&pageNumber=" + pageNumber)
                .append("&pageSize=" + pageSize)
                .append("&cityName=" + UserSession.getInstance().getCityName()).toString();
    }

    private boolean isValidCoordinate(double v) {
        // Only the two exact values Double.MAX_VALUE and Double.MIN_VALUE count as unset; zero and
        // negative coordinates pass.
        return v != Double.MAX_VALUE && v != Double.MIN_VALUE;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public void onResponse(String response) {
        InternetBarListParser parser = new InternetBarListParser(response);
        parser.parse();
        notifyCallback(parser.getModel());
    }
}
