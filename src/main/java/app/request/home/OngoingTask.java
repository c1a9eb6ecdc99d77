/*
 * Issues a GET to /v1/home/onGoing with no query or body, parses the reply with ConsumerInfoParser
 * and hands its consumer info to the callback.
 */
package app.request.home;

import app.parser2.ConsumerInfoParser;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;

public class OngoingTask extends BaseHttpTask
{
    public OngoingTask(TaskCallback callback)
    {
        super(callback);
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/home/onGoing";
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        ConsumerInfoParser parser = new ConsumerInfoParser(response);
        // The parser is run before its result is read and handed on.
        parser.parse();
        notifyCallback(parser.getConsumerInfo());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
