/*
 * Defines a GET task for the discover page's hot activity banners. The URL carries the session's
 * city name and no body is sent. BannerParser parses the reply, and its banner result goes to the
 * callback.
 */
package discover.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import session.UserSession;
import app.parser.BannerParser;

/**
 * 发现页热门活动
 *
 */
public class HotActivityFindRequest extends BaseHttpTask {

    public HotActivityFindRequest(TaskCallback task) {
        super(task);
    }

    @Override
    public String getRequestUrl() {
        // The city name is read from the session each time the URL is built, not stored when the
        // task is created.
        return String.format("%s/v1/find/hotActivity?cityName=%s",ServerConfig.BASE_URL, UserSession.getInstance().getCityName());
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
    public void onResponse(String result) {
        BannerParser parser = new BannerParser(result);
        parser.parse();
        notifyCallback(parser.getBannerResult());
    }


}
