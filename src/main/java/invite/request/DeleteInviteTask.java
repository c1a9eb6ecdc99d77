/*
 * Sends a DELETE with no body for one invite id and handles the reply like a status change. On
 * success the session status and page number are updated, and the callback always gets the parsed
 * model.
 */
package invite.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.parse.InviteStatusParser;
import session.UserSession;

public class DeleteInviteTask extends BaseHttpTask {

    private int inviteId;

    public DeleteInviteTask(TaskCallback callback, int inviteId) {
        super(callback);
        this.inviteId = inviteId;
    }

    @Override
    public String getRequestUrl() {
        // inviteId 7 gives BASE_URL + "/v1/invite/7/delete".
        return ServerConfig.BASE_URL + String.format("/v1/invite/%s/delete", inviteId);
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.DELETE;
    }

    @Override
    public void onResponse(String response) {
        InviteStatusParser parser = new InviteStatusParser(response);
        parser.parse();
        // An error code of 0 marks success; only then are the two session values overwritten.
        if (parser.getModel().getErrorCode() == 0) {
            UserSession.getInstance().setInviteStatus(parser.getModel().getStatus());

            UserSession.getInstance().setInvitePageNumber(parser.getModel().getPageNumber());
        }
        notifyCallback(parser.getModel());
    }
}
