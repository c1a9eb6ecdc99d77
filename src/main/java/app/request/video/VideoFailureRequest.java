package app.request.video;

import app.user.UserSession;

import com.cyneno.BaseHttpTask;
import com.cyneno.HttpCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

import daldador.ModuleParser;

/**
 * 视频审核失败信息
 */
public class VideoFailureRequest extends BaseHttpTask {

    public VideoFailureRequest(HttpCallback callback) {
        super(callback);
    }

    @Override
    public String getRequestUrl() {
        // The user id is read from UserSession each time the URL is built, so it follows the
        // current session.
        return String.format("%s/v1/user/%s/videoFailure", ServerConfig.b, Integer.valueOf(UserSession.getInstance().getUserId()));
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
        // The module result is passed on whatever the error code.
        notifyCallback(parser.getModuleResult());
    }
}
