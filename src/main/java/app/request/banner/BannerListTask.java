/*
 * Fetches the banner list for the session's current city with a GET and hands the parsed
 * BannerListResult to the callback.
 */
package app.request.banner;

import app.response.banner.BannerListParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import session.UserSession;

public class BannerListTask extends BaseHttpTask
{
    public BannerListTask(TaskCallback callback)
    {
        super(callback);
    }

    @Override
    public String getRequestUrl()
    {
        // The city name is read from UserSession each time the URL is built and appended as is.
        return ServerConfig.BASE_URL + "/v1/banner/list?cityName=" + UserSession.getInstance().getCityName();
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        // The callback gets the parser's result object, which carries the error code and message
        // when the reply reports an error.
        BannerListParser parser = new BannerListParser(response);
        parser.parse();
        notifyCallback(parser.getBannerResult());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
