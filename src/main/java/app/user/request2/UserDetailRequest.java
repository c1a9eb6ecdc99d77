/*
 * Loads the detail profile for a given user id with a bodyless GET, then passes the result of
 * UserProfileParser to the callback.
 */
package app.user.request2;

import app.parser.user.UserProfileParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class UserDetailRequest extends BaseHttpTask {

    private int userId;

    public UserDetailRequest(TaskCallback callback, int userId) {
        super(callback);
        this.userId = userId;
    }

    @Override
    public String getRequestUrl() {
        // The id is inserted with %s, which prints an int in decimal; for example, userId 42 gives
        // /v1/user/42/detailInfo after the base URL.
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/detailInfo", userId);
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

        UserProfileParser parser = new UserProfileParser(response);
        parser.parse();
        notifyCallback(parser.getProfileResult());
    }
}
