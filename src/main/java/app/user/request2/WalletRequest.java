/*
 * Fetches one page of a user's wallet data with a bodyless GET. The path is built from the user id
 * and the query from the caller's page number and size, and the WalletParser result is passed to
 * the callback.
 */
package app.user.request2;

import app.parser.user.WalletParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class WalletRequest extends BaseHttpTask {

    private int userId;
    private int pageNumber;
    private int pageSize;

    public WalletRequest(TaskCallback callback, int userId, int pageNumber, int pageSize) {
        super(callback);
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/wallet", userId) + buildPageQuery();
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    private String buildPageQuery() {
        // Both values come straight from the constructor with no range checks. For example, userId
        // 42, page 1 and size 10 give /v1/user/42/wallet?pageNumber=1&pageSize=10 after the base
        // URL.
        return String.format("?pageNumber=%s&pageSize=%s", pageNumber, pageSize);
    }

    @Override
    public void onResponse(String response) {
        WalletParser parser = new WalletParser(response);
        parser.parse();
        notifyCallback(parser.getWalletResult());
    }
}
