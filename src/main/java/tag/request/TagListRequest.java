/*
 * Defines a GET task for the fixed tag list path, with no query and no body. TagListParser parses
 * the reply, and its TagListData, error fields included, is handed to the callback.
 */
package tag.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import tag.model.TagListData;
import tag.parser.TagListParser;

public class TagListRequest extends BaseHttpTask {

    public TagListRequest(TaskCallback task) {
        super(task);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/system/tage/list";
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public void onResponse(String result) {
        TagListParser parser = new TagListParser(result);
        parser.parse();
        TagListData tagData = parser.getTagData();
        notifyCallback(tagData);
    }
}
