// Part of the backend replacement (see FireServer): the check of a user's video. The video itself
// is sent through ProfileApi (PUT .../resource, opType 1), which puts it under check; the check's
// result is set by check(), the operator's part, which raises the video notice; the app then reads
// the reason of a failed check here.
package backend;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class VideoApi {

    static final int PASSED = 2;
    static final int FAILED = 3;

    /** The reason of each user's last failed check. One instance per server: store.get(Reasons.class). */
    public static class Reasons {
        final Map<Integer, String> byUser = new HashMap<>();
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/{userId}/videoFailure", VideoApi::failure);
    }

    /** The reason the user's video failed its check; empty when it did not fail. */
    static void failure(Call call) {
        Store.Account account = UserApi.self(call);
        String reason;
        synchronized (call.store()) {
            reason = account.videoStatus == FAILED ? call.store().get(Reasons.class).byUser.get(account.id) : null;
        }
        call.ok(reason == null ? "" : reason);
    }

    /**
     * The operator's verdict on the video under check: passed, or failed with the reason. The user
     * gets the video notice (type 2, result 2 when passed).
     */
    public static Store.Notice check(Store store, Store.Account account, boolean passed, String reason) {
        synchronized (store) {
            account.videoStatus = passed ? PASSED : FAILED;
            store.get(Reasons.class).byUser.put(account.id, passed ? null : reason);
        }
        try {
            return store.addNotice(account.id, 2, passed ? "您的视频认证已通过" : "您的视频认证未通过：" + reason,
                    new JSONObject().put("result", account.videoStatus));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
