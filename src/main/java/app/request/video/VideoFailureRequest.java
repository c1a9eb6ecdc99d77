/*
 * GET request for the current user's video review failure details. The URL embeds the user id from
 * UserSession, no body is sent, and onResponse parses the reply with ModuleParser and passes its
 * module result to the callback.
 */
package app.request.video;

import session.UserSession;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

import daldador.ModuleParser;

/**
 * 视频审核失败信息
 */
public class VideoFailureRequest extends BaseHttpTask {

    public VideoFailureRequest(TaskCallback callback) {
        super(callback);
    }

    @Override
    public String getRequestUrl() {
        return String.format("%s/v1/user/%s/videoFailure", ServerConfig.BASE_URL, Integer.valueOf(UserSession.getInstance().getUserId()));
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public void onResponse(String response) {
        ModuleParser parser = new ModuleParser(response);
        parser.parse();
        notifyCallback(parser.getModuleResult());
    }
}
