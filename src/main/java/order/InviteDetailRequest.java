/*
 * Loads the detail of one invite with a GET and no body. The invite id goes into the URL path, and
 * the InviteDetailParser response goes to the callback.
 */
package order;

import app.order.response.InviteDetailParser;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

/*获取邀请详情请求*/
public class InviteDetailRequest extends BaseHttpTask
{
   private int inviteId = 0;

    public InviteDetailRequest(TaskCallback callback, int inviteId)
    {
        super(callback);
        this.inviteId = inviteId;
    }

    @Override
    public String getRequestUrl()
    {
        // For invite 7 the URL is BASE_URL followed by /v1/invite/7/detail.
        return ServerConfig.BASE_URL +"/v1/invite/"+inviteId+ "/detail";
    }
    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public void onResponse(String json)
    {
        InviteDetailParser parser = new InviteDetailParser(json);
        parser.parse();
        // The callback receives the parser's response regardless of its error code.
        notifyCallback(parser.getResponse());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
