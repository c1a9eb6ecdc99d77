/*
 * Sends the same JSON body as a release, but with PUT to an update URL keyed by the item's id. The
 * DefaultParser result goes to the callback and the session is not written.
 */
package invite.request;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.fire.main.module.InviteItem;

import java.util.List;

import parse.BaseParser;
import parse.DefaultParser;

public class UpdateInviteTask extends ReleaseInviteTask {

    private int inviteId = 0;

    public UpdateInviteTask(TaskCallback callback, InviteItem inviteItem, List imageUrls, double latitude, double longitude) {
        super(callback, inviteItem, imageUrls, latitude, longitude);
        // The id is copied once here, so changing the item's id later does not change the URL; id
        // 4 gives "/v1/invite/4/update".
        inviteId = inviteItem.getId();
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + String.format("/v1/invite/%s/update", inviteId);
    }

    @Override
    public void onResponse(String response) {
        BaseParser parser = new DefaultParser(response);
        parser.parse();
        notifyCallback(parser.getResult());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.PUT;
    }
}
