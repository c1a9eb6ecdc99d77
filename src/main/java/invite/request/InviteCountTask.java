/*
 * Asks with a GET for a count tied to the current session user and one scene type, and returns the
 * parsed integer model to the callback without touching the session.
 */
package invite.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.parse.ModuleIntParser;
import session.UserSession;

/**
 * 获取用户创建的招募数量
 */
public class InviteCountTask extends BaseHttpTask {

    private int sceneType;

    public InviteCountTask(TaskCallback callback, int sceneType) {
        super(callback);
        this.sceneType = sceneType;
    }

    @Override
    public String getRequestUrl() {
        // The user id is read from the session when the URL is built, not at construction; user 5
        // with sceneType 2 gives BASE_URL + "/v1/user/5/invite/count?sceneType=2".
        return String.format("%s/v1/user/%s/invite/count?sceneType=%s", ServerConfig.BASE_URL, UserSession.getInstance().getUserId(), sceneType);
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
    public void onResponse(String response) {
        ModuleIntParser parser = new ModuleIntParser(response);
        parser.parse();
        notifyCallback(parser.getModel());
    }
}
