/*
 * Defines a GET task for the fixed tag version path, with no body. ModuleParser reads the module
 * integer from the reply, and the resulting TagVersionData goes to the callback; on a nonzero
 * error code, module stays 0.
 */
package tag.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.ServerConfig;
import tag.model.TagVersionData;
import tag.parser.ModuleParser;

public class TagVersionRequest extends BaseHttpTask {

    public TagVersionRequest(TaskCallback task) {
        super(task);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/system/tage/version";
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public void onResponse(String result) {
        ModuleParser parser = new ModuleParser(result);
        parser.parse();
        TagVersionData data = parser.getModuleData();
        notifyCallback(data);
    }
}
