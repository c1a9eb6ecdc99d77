// Part of the backend replacement (see FireServer): the invites a user publishes (state in
// Invites). Publish and edit, the user's own list and another user's, the per-type quota, switching
// one on or off, deleting it and its detail. A user holds at most one invite of each type (scene),
// so three in all. Photos are addresses or keys of files uploaded through FileApi.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InviteApi {

    /** The app shows "at most 3 invites at once" for this code. */
    static final int OVER_QUOTA = 4001;
    static final int BAD_PARAM = 10017;
    static final int NO_INVITE = 4040;
    static final int MAX_GAMES = 5;
    static final int MIN_PHOTOS = 2;
    static final int MAX_PHOTOS = 9;

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/{userId}/invite/count", InviteApi::count);
        server.route("POST", "/v1/invite/release", InviteApi::release);
        server.route("PUT", "/v1/invite/{inviteId}/update", InviteApi::update);
        server.route("GET", "/v1/invite/list", InviteApi::list);
        server.route("PUT", "/v1/invite/{inviteId}/change", InviteApi::change);
        server.route("DELETE", "/v1/invite/{inviteId}/delete", InviteApi::delete);
        server.route("GET", "/v1/invite/{inviteId}/detail", InviteApi::detail);
    }

    /** How many invites of the scene the user holds: 0 lets the app open the form. */
    static void count(Call call) {
        Store.Account user = call.requireUser();
        if (call.intParam("userId", 0) != user.id) {
            call.fail(BAD_PARAM, "参数错误");
        }
        call.ok(held(call, user.id, call.intParam("sceneType", 0)).size());
    }

    static void release(Call call) throws Exception {
        Store.Account user = call.requireUser();
        JSONObject body = call.body();
        int type = body.optInt("sceneType");
        if (!held(call, user.id, type).isEmpty()) {
            call.fail(OVER_QUOTA, "最多只能同时发布3个邀约");
        }
        Invites.Invite invite = new Invites.Invite();
        invite.userId = user.id;
        invite.nick = user.nick;
        invite.sex = user.sex;
        invite.headUrl = user.headImage;
        invite.type = type;
        // The invite is where its publisher last was, unless the form gives a place.
        invite.city = user.city;
        invite.latitude = user.latitude;
        invite.longitude = user.longitude;
        fill(call, invite, body);
        call.store().get(Invites.class).add(invite);
        call.ok(status(invite));
    }

    /** The invite keeps its type; the rest is replaced by what the form sends. */
    static void update(Call call) throws Exception {
        Invites.Invite invite = own(call);
        fill(call, invite, call.body());
        call.ok();
    }

    /**
     * With userId: that user's invites, only the listed ones when status=1. Without: the logged-in
     * user's own, listed or not, a page at a time. Newest first.
     */
    static void list(Call call) throws Exception {
        String userId = call.param("userId");
        int owner = userId != null ? call.intParam("userId", 0) : call.requireUser().id;
        int status = call.intParam("status", -1);
        List<Invites.Invite> found = new ArrayList<>();
        for (Invites.Invite invite : call.store().get(Invites.class).all()) {
            if (invite.userId == owner && (status < 0 || invite.status == status)) {
                found.add(0, invite);
            }
        }
        if (userId == null) {
            int size = Math.max(1, call.intParam("pageSize", 20));
            int from = Math.min(found.size(), (Math.max(1, call.intParam("pageNumber", 1)) - 1) * size);
            found = found.subList(from, Math.min(found.size(), from + size));
        }
        double lat = coordinate(call.param("lat"));
        double lng = coordinate(call.param("lnt"));
        JSONArray records = new JSONArray();
        for (Invites.Invite invite : found) {
            records.put(record(invite, Invites.distance(lat, lng, invite.latitude, invite.longitude)));
        }
        call.ok(new JSONObject().put("inviteRecords", records));
    }

    /** status 1 lists the invite again, 0 takes it off the lists. */
    static void change(Call call) throws Exception {
        Invites.Invite invite = own(call);
        int status = call.body().optInt("status", -1);
        if (status != 0 && status != 1) {
            call.fail(BAD_PARAM, "状态错误");
        }
        invite.status = status;
        call.ok(status(invite));
    }

    static void delete(Call call) throws Exception {
        Invites.Invite invite = own(call);
        call.store().get(Invites.class).remove(invite.id);
        invite.status = 0;
        call.ok(status(invite));
    }

    /** The keys app.order.response.InviteDetailParser reads; tagIds and tags are JSON arrays in strings. */
    static void detail(Call call) throws Exception {
        Invites.Invite invite = call.store().get(Invites.class).get(call.intParam("inviteId", 0));
        if (invite == null) {
            call.fail(NO_INVITE, "邀约不存在");
        }
        JSONArray tagIds = new JSONArray();
        for (Integer id : invite.tagIds) {
            tagIds.put(String.valueOf(id));
        }
        JSONObject module = new JSONObject().put("inviteId", invite.id).put("userId", invite.userId)
                .put("chatId", String.valueOf(invite.userId)).put("nick", invite.nick).put("sex", invite.sex)
                .put("headImage", invite.headUrl).put("type", invite.type).put("serviceType", invite.serviceType)
                .put("serviceName", invite.serviceName).put("servicePrice", invite.price)
                .put("describes", invite.describes).put("status", invite.status).put("address", invite.address)
                .put("radius", 0).put("photos", new JSONArray(invite.photos)).put("videoThumb", invite.videoThumb)
                .put("tagIds", tagIds.toString()).put("tags", new JSONArray(invite.tags).toString());
        if (!Double.isNaN(invite.latitude)) {
            module.put("latitude", invite.latitude).put("longitude", invite.longitude);
        }
        // The comments under the invite (OrderApi) and the publisher's video once its check passed.
        List<Evaluations.Evaluation> comments = OrderApi.comments(call.store(), invite.id);
        module.put("totalEval", comments.size()).put("average", OrderApi.average(comments));
        Store.Account owner = call.store().account(invite.userId);
        if (owner != null && owner.videoStatus == 2) {
            module.put("videoUrl", owner.videoUrl);
        }
        call.ok(module);
    }

    /**
     * Takes the form's fields into the invite: the service (intviteType) and games (tags, game ids
     * joined with commas) of the invite's scene, the price, the photos, the describes, the address
     * and the place when the app knows it.
     */
    static void fill(Call call, Invites.Invite invite, JSONObject body) throws Exception {
        TagApi.Scene scene = null;
        for (TagApi.Scene s : call.store().get(TagApi.Tags.class).scenes) {
            if (s.type == invite.type) {
                scene = s;
            }
        }
        if (scene == null) {
            call.fail(BAD_PARAM, "邀约类型错误");
        }
        int service = body.optInt("intviteType");
        if (service < 1 || service > scene.services.size()) {
            call.fail(BAD_PARAM, "服务项目错误");
        }
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String id : body.optString("tags").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            int index = -1;
            for (int i = 0; i < scene.games.size(); i++) {
                if (String.valueOf(scene.gameId(i)).equals(id.trim())) {
                    index = i;
                }
            }
            if (index < 0) {
                call.fail(BAD_PARAM, "游戏标签错误");
            }
            ids.add(scene.gameId(index));
            names.add(scene.games.get(index));
        }
        if (ids.size() > MAX_GAMES) {
            call.fail(BAD_PARAM, "最多只能选择" + MAX_GAMES + "个标签");
        }
        double price = body.optDouble("servicePrice", 0);
        if (!(price > 0)) {
            call.fail(BAD_PARAM, "请输入价格");
        }
        List<String> photos = new ArrayList<>();
        for (String image : body.optString("images").split(",")) {
            if (!image.trim().isEmpty()) {
                String url = FileApi.resolve(call, image.trim());
                if (url == null) {
                    call.fail(BAD_PARAM, "图片不存在");
                }
                photos.add(url);
            }
        }
        if (photos.size() < MIN_PHOTOS || photos.size() > MAX_PHOTOS) {
            call.fail(BAD_PARAM, "请上传" + MIN_PHOTOS + "到" + MAX_PHOTOS + "张照片");
        }
        invite.serviceType = service;
        invite.serviceName = scene.services.get(service - 1);
        invite.tagIds.clear();
        invite.tagIds.addAll(ids);
        invite.tags.clear();
        invite.tags.addAll(names);
        invite.price = price;
        invite.photos.clear();
        invite.photos.addAll(photos);
        invite.describes = body.optString("describes", null);
        invite.address = body.optString("address", null);
        if (body.has("lat") && body.has("lnt")) {
            invite.latitude = body.optDouble("lat");
            invite.longitude = body.optDouble("lnt");
        }
    }

    /** The user's invites of the scene. */
    static List<Invites.Invite> held(Call call, int userId, int type) {
        List<Invites.Invite> list = new ArrayList<>();
        for (Invites.Invite invite : call.store().get(Invites.class).all()) {
            if (invite.userId == userId && invite.type == type) {
                list.add(invite);
            }
        }
        return list;
    }

    /** The path's invite, which must be the logged-in user's. */
    static Invites.Invite own(Call call) {
        Store.Account user = call.requireUser();
        Invites.Invite invite = call.store().get(Invites.class).get(call.intParam("inviteId", 0));
        if (invite == null || invite.userId != user.id) {
            call.fail(NO_INVITE, "邀约不存在");
        }
        return invite;
    }

    /** What InviteStatusParser reads: pageNumber is the invite's id, pageSize 1 while it is listed. */
    static JSONObject status(Invites.Invite invite) throws JSONException {
        return new JSONObject().put("status", invite.status).put("pageNumber", invite.id)
                .put("pageSize", invite.status == 1 ? 1 : 0);
    }

    /** One invite as InviteRecordsParser reads it. */
    static JSONObject record(Invites.Invite invite, int distance) throws JSONException {
        return new JSONObject().put("inviteRecordId", invite.id).put("type", invite.type)
                .put("userId", invite.userId).put("nick", invite.nick).put("sex", invite.sex)
                .put("headUrl", invite.headUrl).put("serviceType", invite.serviceType)
                .put("serviceName", invite.serviceName).put("price", invite.price).put("distance", distance)
                .put("describes", invite.describes).put("status", invite.status)
                .put("videoThumb", invite.videoThumb == null ? "" : invite.videoThumb)
                .put("photos", new JSONArray(invite.photos)).put("tags", new JSONArray(invite.tags))
                .put("tagIds", new JSONArray(invite.tagIds));
    }

    /** A coordinate the app sent, or NaN. */
    private static double coordinate(String value) {
        try {
            return value == null ? Double.NaN : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
