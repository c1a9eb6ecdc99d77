/*
 * Requests one page of invite records with a GET that puts the page number and size in the query
 * string, and passes the parsed records model to the callback as it is.
 */
package invite.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.parse.InviteRecordsParser;

public class InviteListTask extends BaseHttpTask {

    private int pageNumber;
    private int pageSize;

    public InviteListTask(TaskCallback callback, int pageNumber, int pageSize) {
        super(callback);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/invite/list" + buildQueryString();
    }

    /**
     * Page 2 with size 20 gives "?pageNumber=2&pageSize=20"; this method is private, so a subclass
     * that wants another query must build its own URL.
     */
    private String buildQueryString() {
        return String.format("?pageNumber=%s&pageSize=%s", pageNumber, pageSize);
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
        InviteRecordsParser parser = new InviteRecordsParser(response);
        parser.parse();
        notifyCallback(parser.getModel());
    }
}
