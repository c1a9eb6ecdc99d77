/*
 * Fetches one page of notes filtered by type with a GET and no body, and hands the
 * NoteMsgListParser result to the callback.
 */
package notemsg;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import dordetia.NoteMsgListParser;

/*消息列表*/
public class NoteMsgListRequest extends BaseHttpTask
{
    private int pageNumber;
    private int pageSize;
    private int types;

    public NoteMsgListRequest(TaskCallback callback, int types, int pageNumber, int pageSize)
    {
        super(callback);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.types = types;
    }


    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getRequestUrl()
    {
        // All three values are formatted as decimal text; types 2, page 1 and size 20 give
        // ...?types=2&pageNumber=1&pageSize=20.
        return String.format("%s/v1/user/noteMsg/list?types=%s&pageNumber=%s&pageSize=%s",ServerConfig.BASE_URL,types,pageNumber,pageSize);
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public void onResponse(String json)
    {
        NoteMsgListParser parser = new NoteMsgListParser(json);
        parser.parse();
        // The result is passed on even when its error code is non-zero, with its list then empty.
        notifyCallback(parser.getNoteMsgListResult());
    }

}
