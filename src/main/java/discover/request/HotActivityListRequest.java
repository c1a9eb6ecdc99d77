/*
 * Defines a GET task for the hot activity list in the session's city. It sends no body, and
 * HotActivityListParser turns the reply into the result handed to the callback.
 */
package discover.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import session.UserSession;
import app.parser.HotActivityListParser;

/**
 * 热门活动列表请求
 *
 */
public class HotActivityListRequest extends BaseHttpTask {

    public HotActivityListRequest(TaskCallback task) {
        super(task);
    }

    @Override
    public String getRequestUrl() {
        // The page number is fixed at 1, so every call asks for the first page only, whatever the
        // caller has already loaded.
        return String.format("%s/v1/hotActivity/list?cityName=%s&pageNumber=%s", ServerConfig.BASE_URL,
                UserSession.getInstance().getCityName(), 1);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public void onResponse(String result) {
        HotActivityListParser parser = new HotActivityListParser(result);
        parser.parse();
        notifyCallback(parser.getHotActivityResult());
    }
}
