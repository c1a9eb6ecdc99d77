/*
 * Lists invites for one user. It reuses InviteListTask's GET and parsing but swaps in a URL whose
 * query holds status, user id and, when they are set, the session coordinates.
 */
package invite.request;

import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import session.UserSession;

public class MyInviteListTask extends InviteListTask {
    private int userId;

    public MyInviteListTask(TaskCallback callback, int userId) {
        super(callback, 1, 20);
        this.userId = userId;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/invite/list" + buildQueryString();
    }

    /**
     * Being private, this does not override the parent's buildQueryString; getRequestUrl here
     * calls this one, so the page 1 and size 20 given to super are not in this URL.
     */
    private String buildQueryString() {
        StringBuilder q = new StringBuilder("?status=1");
        q.append("&userId=" + userId);
        // An unset coordinate is left out of the query entirely, whereas MilanixSearchTask sends
        // "1" in its place.
        if (UserSession.latitude != Double.MAX_VALUE && UserSession.latitude != Double.MIN_VALUE) q.append("&lat=" + String.valueOf(UserSession.latitude));
        // User 9 with only longitude set gives "?status=1&userId=9&lnt=...".
        if (UserSession.longitude != Double.MAX_VALUE && UserSession.longitude != Double.MIN_VALUE) q.append("&lnt=" + String.valueOf(UserSession.longitude));
        return q.toString();
    }
}
