/*
 * GET task for the user search. Keyword, page and page size go in the query string and no body is
 * sent. UserSearchResponse parses the reply, and its SearchResult goes to the callback whether or
 * not the server reported an error.
 */
package app.search.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.search.parser.UserSearchResponse;

public class UserSearchRequest extends BaseHttpTask {

    private String keyword;
    private int pageNumber;
    private int pageSize;

    public UserSearchRequest(TaskCallback callback, String keyword, int pageNumber, int pageSize) {
        super(callback);
        this.keyword = keyword;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/search/user" + buildQuery();
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    /**
     * Example: "abc", page 2, size 10 give "?key=abc&pageNumber=2&pageSize=10". The keyword is
     * URL-encoded as UTF-8.
     */
    private String buildQuery() {
        // String.valueOf turns a null keyword into the text null, so encode is never passed null.
        return String.format("?key=%s&pageNumber=%s&pageSize=%s",
                encode(String.valueOf(keyword)), pageNumber, pageSize);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this path is not expected to run; it
            // turns the checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onResponse(String response) {

        UserSearchResponse userSearchResponse = new UserSearchResponse(response);
        userSearchResponse.parse();
        notifyCallback(userSearchResponse.getSearchResult());
    }
}
