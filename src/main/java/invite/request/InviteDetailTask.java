/*
 * Fetches one invite's details with a GET that has no body and passes the parsed model to the
 * callback. Unlike the other tasks here, it extends BaseRequestTask and builds its URL from
 * ServerConfig.baseUrl.
 */
package invite.request;

import com.cyneno.BaseRequestTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.parse.InviteDetailParser;

public class InviteDetailTask extends BaseRequestTask {

    private int inviteId;

    public InviteDetailTask(TaskCallback callback, int inviteId) {
        super(callback);
        this.inviteId = inviteId;
    }

    @Override
    public String getRequestUrl() {
        // inviteId 12 gives "/v1/invite/12/detail" after the base URL.
        return ServerConfig.baseUrl + String.format("/v1/invite/%s/detail", inviteId);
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
        InviteDetailParser parser = new InviteDetailParser(response);
        parser.parse();
        notifyCallback(parser.getModel());
    }
}
