/*
 * Defines the GET request for the hot-city list. It sends no body and targets the
 * /v1/hot/city/list path under ServerConfig.BASE_URL. The reply goes to HotCityParser, and the
 * parsed CityListResult is then passed to the callback.
 */
package hotcity.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import meldatra.response.HotCityParser;

public class HotCityRequest extends BaseHttpTask {

    public HotCityRequest(TaskCallback callback) {
        super(callback);
    }

    @Override
    public String getRequestUrl() {
        return String.format("%s/v1/hot/city/list", ServerConfig.BASE_URL);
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
    public void onResponse(String response) {

        HotCityParser parser = new HotCityParser(response);

        parser.parse();

        notifyCallback(parser.getModuleResult());
    }
}
