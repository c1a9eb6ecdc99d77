package hotcity.request;

import com.cyneno.BaseRequest;
import com.cyneno.IHttpTask;
import com.cyneno.RequestCallback;
import com.cyneno.ServerConfig;
import meldatra.response.MeldaTraParser;

/**
 * GET request for the hot-city list. It has no body, so getJson returns null.
 */
public class HotCityRequest extends BaseRequest {

    public HotCityRequest(RequestCallback callback) {
        super(callback);
    }

    @Override
    public String getRequestUrl() {
        // The path is appended to ServerConfig.BASE_URL after a slash.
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

        MeldaTraParser parser = new MeldaTraParser(response);

        parser.parse();

        notifyCallback(parser.getModuleResult());
    }
}
