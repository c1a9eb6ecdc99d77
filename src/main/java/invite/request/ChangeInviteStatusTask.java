/*
 * Sends a PUT with the new status for one invite and parses the reply. On success it copies the
 * returned status and page number into the shared session, then passes the model on.
 */
package invite.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.parse.InviteStatusParser;
import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeInviteStatusTask extends BaseHttpTask {

    private int inviteId;
    private int status;

    public ChangeInviteStatusTask(TaskCallback callback, int inviteId, int status) {
        super(callback);
        this.inviteId = inviteId;
        this.status = status;
    }

    @Override
    public String getRequestUrl() {
        // %s prints the int in decimal, so inviteId 42 gives BASE_URL + "/v1/invite/42/change".
        return ServerConfig.BASE_URL + String.format("/v1/invite/%s/change", inviteId);
    }

    @Override
    public String getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.PUT;
    }

    @Override
    public void onResponse(String response) {
        InviteStatusParser parser = new InviteStatusParser(response);
        parser.parse();
        // The session changes only when the error code is 0, and before notifyCallback, so the
        // callback already sees the new values; for any other code the callback still gets the
        // model.
        if (parser.getModel().getErrorCode() == 0) {
            UserSession.getInstance().setInviteStatus(parser.getModel().getStatus());

            UserSession.getInstance().setInvitePageNumber(parser.getModel().getPageNumber());
        }
        notifyCallback(parser.getModel());
    }

}
