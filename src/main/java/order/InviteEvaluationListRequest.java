/*
 * Fetches one page of evaluations for an invite with a GET and no body, and passes the
 * EvaluationListParser result to the callback.
 */
package order;

import app.parser.user.EvaluationListParser;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

/*获取评论列表*/
public class InviteEvaluationListRequest extends BaseHttpTask
{
    private int inviteId;
    private int pageNumber=0;
    public InviteEvaluationListRequest(TaskCallback callback, int inviteId, int pageNumber)
    {
        super(callback);
        this.inviteId = inviteId;
        this.pageNumber = pageNumber;
    }

    @Override
    public String getRequestUrl()
    {
        // The path and the page query are built separately and joined; invite 5, page 2 gives
        // /v1/evaluation/invite/5/list?pageNumber=2&pageSize=20.
        return ServerConfig.BASE_URL+ String.format("/v1/evaluation/invite/%d/list",inviteId)+buildPageQuery();
    }

    private String buildPageQuery()
    {
        // The page size is fixed at 20; only the page number changes between requests.
        return String.format("?pageNumber=%s&pageSize=%s",pageNumber, 20);
    }

    @Override
    public void onResponse(String json)
    {
        EvaluationListParser parser = new EvaluationListParser(json);
        parser.parse();
        notifyCallback(parser.getEvaluationResult());
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

}
