/*
 * Asks the server for the count of unread notes with a GET and no body. On error code 0,
 * onResponse stores the count in UserSession and posts an UnreadMessageEvent. The callback gets
 * the parsed result either way.
 */
package notemsg;

import com.hyphenate.easeui.parser.GetNoteMsgCountParser;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.im.UnreadMessageEvent;
import event.EventBus;
import session.UserSession;

/*获取未读消息数量*/

public class NoteMsgCountRequest extends BaseHttpTask
{


    public NoteMsgCountRequest(TaskCallback callback)
    {
        super(callback);
        // Building the request records the current time as the session timestamp, before any
        // response arrives.
        UserSession.getInstance().setTimestamp(System.currentTimeMillis());
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL +"/v1/user/noteMsg/count?isRead=0";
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

    @Override
    public void onResponse(String json)
    {
        GetNoteMsgCountParser parser = new GetNoteMsgCountParser(json);
        parser.parse();
        if (parser.getResult().getErrorCode() == 0)
        {
            // The count is stored before the event is posted, so event handlers that read the
            // session see the new value.
            UserSession.getInstance().setUnreadNoteMsgCount(parser.getResult().getCount());
            EventBus.getInstance().post(new UnreadMessageEvent());
        }
        notifyCallback(parser.getResult());
    }

}
