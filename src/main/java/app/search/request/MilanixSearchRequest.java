/*
 * GET task for the milanix search. It builds the URL from the keyword, page number, page size and,
 * when known, the session coordinates. It parses the reply with MilanixSearchResponse and passes
 * the SearchResult to the callback whatever error code it holds.
 */
package app.search.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

import app.search.parser.MilanixSearchResponse;
import session.UserSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MilanixSearchRequest extends BaseHttpTask {

    private String keyword;
    private int pageNumber;
    private int pageSize;

    public MilanixSearchRequest(TaskCallback callback, String keyword, int pageNumber, int pageSize) {
        super(callback);
        this.keyword = keyword;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/search/milanix" + buildQuery();
    }

    @Override
    public String getJson() {
        // No body is sent; every parameter travels in the query string.
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    private String buildQuery() {
        // Example: keyword "a b", page 1, size 20 give "?key=a+b&pageNumber=1&pageSize=20". A null
        // keyword yields key=null, because format prints null as text.
        StringBuffer buffer = new StringBuffer(String.format("?key=%s&pageNumber=%s&pageSize=%s",
                encodeParam(keyword), pageNumber, pageSize));
        // Coordinates still at Double.MAX_VALUE or Double.MIN_VALUE are left out. Latitude and
        // longitude are checked separately, so one can appear without the other.
        if (UserSession.latitude != Double.MAX_VALUE
                && UserSession.latitude != Double.MIN_VALUE) {
            buffer.append("&userLat=" + String.valueOf(UserSession.latitude));
        }
        if (UserSession.longitude != Double.MAX_VALUE
                && UserSession.longitude != Double.MIN_VALUE) {
            buffer.append("&userLnt=" + String.valueOf(UserSession.longitude));
        }

        return buffer.toString();
    }

    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    public void onResponse(String response) {

        // Parsing finishes before notifyCallback, so the callback gets the filled result, or an
        // empty list when the code was non-zero.
        MilanixSearchResponse parser = new MilanixSearchResponse(response);
        parser.parse();
        notifyCallback(parser.getSearchResult());
    }
}
