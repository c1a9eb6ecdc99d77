/*
 * Builds a paged GET request for nearby users. The query combines page values from the constructor
 * with optional filters taken from a stored preference, the session location and the login state.
 * NearbyUserParser parses the reply and its result is passed to the callback.
 */
package discover.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.login.LoginUtils;
import util.FeatureSwitch;
import session.UserSession;
import app.parser.NearbyUserParser;

/**
 * 附近的人列表
 *
 */
public class UserFindListRequest extends BaseHttpTask {

    /** 每页查询数 */
    private int pageSize;
    /** 当前页号 */
    private int pageNumber;

    public UserFindListRequest(TaskCallback task, int pageSize, int pageNumber) {
        super(task);
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    @Override
    public String getRequestUrl() {
        return String.format("%s/v1/user/find/list%s", ServerConfig.BASE_URL, buildQuery());
    }

    /**
     * Starts with page number and size, then appends each optional parameter only when its check
     * passes. For example, pageNumber 2, pageSize 20, a stored filter of 1 and no valid location
     * give ?pageNumber=2&pageSize=20&sex=1, followed by &userId= and the id if logged in.
     */
    private String buildQuery() {
        StringBuilder query = new StringBuilder(String.format("?pageNumber=%s&pageSize=%s", pageNumber, pageSize));

        // A stored value of 0 is treated as no filter, so the sex parameter is left out entirely.
        int sex = PreferenceHelper.getInt("discover.filter");
        if (sex != 0) {
            query.append("&sex=" + sex);
        }

        if (FeatureSwitch.isValidLocation(UserSession.latitude)) {
            query.append("&userLat=" + String.valueOf(UserSession.latitude));
        }

        if (FeatureSwitch.isValidLocation(UserSession.longitude)) {
            query.append("&userLnt=" + String.valueOf(UserSession.longitude));
        }
        if (LoginUtils.isLoggedIn()) {
            query.append("&userId=" + String.valueOf(UserSession.getInstance().getUserId()));
        }
        return query.toString();
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public void onResponse(String result) {
        NearbyUserParser parser = new NearbyUserParser(result);
        parser.parse();
        notifyCallback(parser.getNearbyUserResult());
    }

}
