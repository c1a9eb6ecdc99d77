// Part of the backend replacement (see FireServer): the profile area. Another user's profile (which
// records the viewer's visit), the photo wall and the check video (PUT .../resource), the
// evaluations a user received, page by page, and the counts of the mine tab. The profile edit
// itself goes through UserApi.changeInfo, which hands the keys of this area to change(); the
// user's own information gets them through put().
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProfileApi {

    /** The app's wall holds at most this many photos, and a user this many tags. */
    static final int MAX_PHOTOS = 16;
    static final int MAX_TAGS = 5;
    static final int NO_USER = 1005;
    /** opType of PUT .../resource: 1 the check video, 2 the whole photo wall. */
    static final int OP_VIDEO = 1;
    static final int OP_PHOTOS = 2;

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/{userId}/detailInfo", ProfileApi::detail);
        server.route("PUT", "/v1/user/{userId}/resource", ProfileApi::resource);
        server.route("GET", "/v1/evaluation/{userId}/list", ProfileApi::evaluations);
        server.route("GET", "/v1/order/count", ProfileApi::counts);
    }

    /** The profile keys of the user's own information (UserInfoParser2). */
    static void put(JSONObject module, Store.Account account) throws JSONException {
        module.put("describes", account.describes);
        module.put("tags", new JSONArray(account.tags));
        module.put("photos", new JSONArray(account.photos));
        module.put("videoUrl", account.videoUrl);
        module.put("videoIsadopt", account.videoStatus);
    }

    /** The avatar (an uploaded key or an address), the introduction and the tags ("3,7") of an edit. */
    static void change(Call call, Store.Account account, JSONObject body) throws Exception {
        if (body.has("headUrl")) {
            String head = FileApi.resolve(call, body.optString("headUrl"));
            if (head == null) {
                call.fail(UserApi.BAD_PARAM, "头像不存在");
            }
            account.headImage = head;
        }
        if (body.has("describes")) {
            account.describes = body.optString("describes");
        }
        if (body.has("tags")) {
            List<Integer> tags = new ArrayList<>();
            for (String id : body.optString("tags").split(",")) {
                if (!id.trim().isEmpty()) {
                    tags.add(gameTag(call, id.trim()));
                }
            }
            if (tags.size() > MAX_TAGS) {
                call.fail(UserApi.BAD_PARAM, "最多只能选择" + MAX_TAGS + "个标签");
            }
            account.tags.clear();
            account.tags.addAll(tags);
        }
    }

    private static int gameTag(Call call, String id) {
        try {
            int tag = Integer.parseInt(id);
            for (TagApi.Scene scene : call.store().get(TagApi.Tags.class).scenes) {
                for (int i = 0; i < scene.games.size(); i++) {
                    if (scene.gameId(i) == tag) {
                        return tag;
                    }
                }
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        call.fail(UserApi.BAD_PARAM, "标签错误");
        return 0;
    }

    /** Anybody may look; a logged-in viewer's look is recorded as a visit. The video shows once passed. */
    static void detail(Call call) throws Exception {
        Store.Account account = call.store().account(call.intParam("userId", 0));
        if (account == null) {
            call.fail(NO_USER, "用户不存在");
        }
        Store.Account viewer = call.user();
        if (viewer != null) {
            call.store().get(DiscoverApi.Visits.class).record(viewer.id, account.id);
        }
        List<Evaluations.Evaluation> evaluations = call.store().get(Evaluations.class).of(account.id);
        JSONObject module = new JSONObject();
        module.put("nick", account.nick);
        module.put("sex", account.sex);
        module.put("headImage", account.headImage);
        module.put("describes", account.describes);
        module.put("tags", new JSONArray(account.tags));
        module.put("photos", new JSONArray(account.photos));
        if (account.videoStatus == 2) {
            module.put("videoUrl", account.videoUrl);
            module.put("videoThumb", account.videoUrl);
        }
        module.put("videoIsadopt", account.videoStatus);
        module.put("chatId", String.valueOf(account.id));
        module.put("releaseNum", invites(call, account.id));
        module.put("totalNum", count(call, account.id, false, false));
        module.put("totalEval", evaluations.size());
        module.put("average", OrderApi.average(evaluations));
        call.ok(module);
    }

    /**
     * opType 2 replaces the photo wall with the list sent (addresses kept, keys of uploaded files
     * turned into addresses; no resourceUrl empties it); opType 1 sends a new check video, which is
     * then being checked. Answers the wall and the video.
     */
    static void resource(Call call) throws Exception {
        Store.Account account = UserApi.self(call);
        JSONObject body = call.body();
        List<String> urls = new ArrayList<>();
        for (String item : body.optString("resourceUrl").split(",")) {
            if (!item.trim().isEmpty()) {
                String url = FileApi.resolve(call, item.trim());
                if (url == null) {
                    call.fail(UserApi.BAD_PARAM, "文件不存在");
                }
                urls.add(url);
            }
        }
        int opType = body.optInt("opType");
        if (opType == OP_PHOTOS) {
            if (urls.size() > MAX_PHOTOS) {
                call.fail(UserApi.BAD_PARAM, "最多只能上传" + MAX_PHOTOS + "张照片");
            }
            account.photos.clear();
            account.photos.addAll(urls);
        } else if (opType == OP_VIDEO && urls.size() == 1) {
            account.videoUrl = urls.get(0);
            account.videoStatus = 1;
        } else {
            call.fail(UserApi.BAD_PARAM, "参数错误");
        }
        JSONObject module = new JSONObject();
        module.put("photos", new JSONArray(account.photos));
        module.put("videoUrl", account.videoUrl);
        module.put("videoThumb", account.videoUrl);
        module.put("videoStatus", account.videoStatus);
        call.ok(module);
    }

    /** The evaluations the user received, newest first, a page of them. */
    static void evaluations(Call call) throws Exception {
        OrderApi.evaluationPage(call, call.store().get(Evaluations.class).of(call.intParam("userId", 0)));
    }

    /** The mine tab's counts: the user's invites, the balance and the ongoing orders of each side. */
    static void counts(Call call) throws Exception {
        Store.Account user = call.requireUser();
        JSONObject module = new JSONObject();
        module.put("inviteRecord", invites(call, user.id));
        module.put("balance", user.balance);
        module.put("isConsumer", new JSONObject().put("onGoingNum", count(call, user.id, true, true)));
        module.put("isService", new JSONObject().put("onGoingNum", count(call, user.id, false, true)));
        call.ok(module);
    }

    private static int invites(Call call, int userId) {
        int count = 0;
        for (Invites.Invite invite : call.store().get(Invites.class).all()) {
            if (invite.userId == userId) {
                count++;
            }
        }
        return count;
    }

    /** The orders the user booked (consumer) or served, all of them or only the ongoing ones. */
    private static int count(Call call, int userId, boolean consumer, boolean onlyOngoing) {
        int count = 0;
        for (Orders.Order order : call.store().get(Orders.class).all()) {
            if ((consumer ? order.consumerId : order.serviceUserId) == userId && (!onlyOngoing || order.isOngoing())) {
                count++;
            }
        }
        return count;
    }
}
