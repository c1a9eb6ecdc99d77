/*
 * GET request for the user's milanix list. It sends no body, and onResponse parses the reply with
 * MilanixListParser and passes the resulting MilanixInfoList, error fields included, to the
 * callback.
 */
package app.request.milanix;

import app.parser.milanix.MilanixListParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class MilanixRequest extends BaseHttpTask {

    public MilanixRequest(TaskCallback callback) {
        super(callback);
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/user/milanix";
    }

    @Override
    public void onResponse(String response) {
        MilanixListParser parser = new MilanixListParser(response);
        // parse must run before getMilanixList, which would otherwise return an empty list.
        parser.parse();
        notifyCallback(parser.getMilanixList());
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
