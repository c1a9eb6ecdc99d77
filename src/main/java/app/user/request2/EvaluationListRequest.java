/*
 * Fetches one page of the list for an evaluation id with a bodyless GET. It then parses the reply
 * with EvaluationListParser and passes the parser's evaluation result to the callback.
 */
package app.user.request2;

import app.parser.user.EvaluationListParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

public class EvaluationListRequest extends BaseHttpTask {

    private int     evaluationId;
    private int     pageNumber;

    public EvaluationListRequest(TaskCallback callback, int evaluationId, int pageNumber) {
        super(callback);
        this.evaluationId = evaluationId;
        this.pageNumber = pageNumber;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + String.format("/v1/evaluation/%d/list", evaluationId) + buildPageQuery();
    }

    @Override
    public String getJson() {
        // A GET carries no body here, so no JSON is built.
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    private String buildPageQuery() {
        // The page size is fixed at 20 and the page number comes from the caller. For example,
        // evaluationId 7 and pageNumber 2 give /v1/evaluation/7/list?pageNumber=2&pageSize=20
        // after the base URL.
        return String.format("?pageNumber=%s&pageSize=%s", pageNumber, 20);
    }

    @Override
    public void onResponse(String response) {
        EvaluationListParser parser = new EvaluationListParser(response);
        parser.parse();
        notifyCallback(parser.getEvaluationResult());
    }
}
