/*
 * Defines a GET task for the session user's visit count, with the user id in the path and no body.
 * The reply goes through PhotoListParser, and its photo list result is what reaches the callback.
 */
package discover.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import session.UserSession;
import app.parser.PhotoListParser;

/**
 * 访客数量请求
 *
 */
public class UserVisitCountRequest extends BaseHttpTask {

    public UserVisitCountRequest(TaskCallback task) {
        super(task);
    }

    @Override
    public String getRequestUrl() {
        // The user id is read from the session each time the URL is built, so it follows whoever
        // is logged in at that moment.
        return String.format("%s/v1/user/%s/visit/count", ServerConfig.BASE_URL, UserSession.getInstance().getUserId());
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
        PhotoListParser parser = new PhotoListParser(result);
        parser.parse();
        notifyCallback(parser.getPhotoListResult());
    }

}
