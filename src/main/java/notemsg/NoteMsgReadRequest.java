/*
 * Marks a single note as read with a PUT and no body, to a URL that holds the note id.
 */
package notemsg;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

/*标记单个消息为已读*/
public class NoteMsgReadRequest extends BaseHttpTask
{
    private int noteMsgId = 0;

    public NoteMsgReadRequest(TaskCallback callback, int noteMsgId)
    {
        super(callback);
        this.noteMsgId = noteMsgId;
    }

    @Override
    public String getRequestUrl()
    {
        // For note id 42 the path ends in /v1/user/noteMsg/42/read.
        return String.format("%s/v1/user/noteMsg/%s/read", ServerConfig.BASE_URL,noteMsgId);
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.PUT;
    }
}
