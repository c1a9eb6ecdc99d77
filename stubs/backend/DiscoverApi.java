// Part of the backend replacement (see FireServer): the discover tab. Visits (recorded when a
// logged-in user opens another user's profile, GET /v1/user/{userId}/detailInfo, through
// store.get(Visits.class).record), the heads of a user's latest visitors, the two visit lists, the
// nearby users with the sex filter and their distance from the position the app sends, and the hot
// activity of a city, which the server keeps in store.get(HotActivities.class).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoverApi {

    static final int NO_HOT_ACTIVITY = 6001;
    /** The discover tab shows the heads of this many latest visitors. */
    static final int HEADS = 3;

    public static class Visit {
        public final int visitorId;
        public final int visitedId;
        public final long time;

        Visit(int visitorId, int visitedId, long time) {
            this.visitorId = visitorId;
            this.visitedId = visitedId;
            this.time = time;
        }
    }

    /** The visits of one server, one per pair of users: the latest. */
    public static class Visits {
        private final List<Visit> visits = new ArrayList<>();

        /** A visit of visitorId to visitedId's profile now; one's own profile counts for nothing. */
        public synchronized void record(int visitorId, int visitedId) {
            if (visitorId == visitedId) {
                return;
            }
            for (int i = visits.size() - 1; i >= 0; i--) {
                if (visits.get(i).visitorId == visitorId && visits.get(i).visitedId == visitedId) {
                    visits.remove(i);
                }
            }
            visits.add(new Visit(visitorId, visitedId, System.currentTimeMillis()));
        }

        /** The visits to the user (visitedMe) or by the user, newest first. */
        public synchronized List<Visit> of(int userId, boolean visitedMe) {
            List<Visit> list = new ArrayList<>();
            for (Visit visit : visits) {
                if ((visitedMe ? visit.visitedId : visit.visitorId) == userId) {
                    list.add(visit);
                }
            }
            Collections.reverse(list);
            return list;
        }
    }

    public static class HotActivity {
        /** The city whose discover tab shows it; null for every city. */
        public String city;
        public String imageUrl;
        public String title;
        public String actionUrl;
        /** The page opens only for a logged-in user. */
        public boolean needLogin;
    }

    /** The hot activities of one server; a city shows the last one added for it. */
    public static class HotActivities {
        private final List<HotActivity> activities = new ArrayList<>();

        public synchronized HotActivity add(HotActivity activity) {
            activities.add(activity);
            return activity;
        }

        public synchronized HotActivity of(String city) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                HotActivity activity = activities.get(i);
                if (activity.city == null || activity.city.equals(city)) {
                    return activity;
                }
            }
            return null;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/{userId}/visit/count", DiscoverApi::visitHeads);
        server.route("GET", "/v1/user/{userId}/visit/list", DiscoverApi::visitList);
        server.route("GET", "/v1/user/find/list", DiscoverApi::findList);
        server.route("GET", "/v1/find/hotActivity", DiscoverApi::hotActivity);
    }

    /** The avatar URLs of the latest visitors ("" for one without an avatar). */
    static void visitHeads(Call call) {
        Store.Account user = self(call);
        JSONArray heads = new JSONArray();
        for (Visit visit : call.store().get(Visits.class).of(user.id, true)) {
            if (heads.length() == HEADS) {
                break;
            }
            Store.Account visitor = call.store().account(visit.visitorId);
            heads.put(visitor == null || visitor.headImage == null ? "" : visitor.headImage);
        }
        call.ok(heads);
    }

    /** visitUserId=me lists who visited me, userId=me whom I visited; each row is the other user. */
    static void visitList(Call call) throws JSONException {
        Store.Account user = self(call);
        boolean visitedMe = call.param("visitUserId") != null;
        if (call.intParam(visitedMe ? "visitUserId" : "userId", -1) != user.id) {
            call.fail(UserApi.BAD_PARAM, "参数错误");
        }
        double lat = NetBarApi.coordinate(call.param("userLat"));
        double lng = NetBarApi.coordinate(call.param("userLnt"));
        List<Visit> visits = NetBarApi.page(call.store().get(Visits.class).of(user.id, visitedMe),
                call.intParam("pageNumber", 1), call.intParam("pageSize", NetBarApi.PAGE_SIZE));
        JSONArray rows = new JSONArray();
        for (Visit visit : visits) {
            Store.Account other = call.store().account(visitedMe ? visit.visitorId : visit.visitedId);
            if (other != null) {
                rows.put(row(call.store(), other, lat, lng).put("visitTime", visit.time));
            }
        }
        call.ok(new JSONObject().put("vistUserDTOs", rows));
    }

    /** The other users, nearest first (those without a known position last), of the sex asked for. */
    static void findList(Call call) throws JSONException {
        int sex = call.intParam("sex", 0);
        int me = call.intParam("userId", 0);
        final double lat = NetBarApi.coordinate(call.param("userLat"));
        final double lng = NetBarApi.coordinate(call.param("userLnt"));
        List<Store.Account> found = new ArrayList<>();
        for (Store.Account account : call.store().accounts()) {
            if (account.id != me && (sex == 0 || account.sex == sex)) {
                found.add(account);
            }
        }
        found.sort((a, b) -> Long.compare(sortKey(lat, lng, a), sortKey(lat, lng, b)));
        JSONArray rows = new JSONArray();
        for (Store.Account account : NetBarApi.page(found, call.intParam("pageNumber", 1),
                call.intParam("pageSize", NetBarApi.PAGE_SIZE))) {
            rows.put(row(call.store(), account, lat, lng));
        }
        call.ok(new JSONObject().put("findUserDTOs", rows));
    }

    /** The city's hot activity; without one the answer is an error, and the tab shows no banner. */
    static void hotActivity(Call call) throws JSONException {
        HotActivity activity = call.store().get(HotActivities.class).of(call.param("cityName"));
        if (activity == null) {
            call.fail(NO_HOT_ACTIVITY, "暂无热门活动");
        }
        call.ok(new JSONObject().put("imageUrl", activity.imageUrl).put("title", activity.title)
                .put("actionUrl", activity.actionUrl).put("isLogin", activity.needLogin ? 1 : 0));
    }

    private static Store.Account self(Call call) {
        Store.Account user = call.requireUser();
        if (call.intParam("userId", -1) != user.id) {
            call.fail(UserApi.BAD_PARAM, "参数错误");
        }
        return user;
    }

    private static long sortKey(double lat, double lng, Store.Account account) {
        int d = Invites.distance(lat, lng, account.latitude, account.longitude);
        return d < 0 ? Long.MAX_VALUE : d;
    }

    /** A user as the lists show one; releaseNum counts the invites the user has published. */
    private static JSONObject row(Store store, Store.Account account, double lat, double lng) throws JSONException {
        int released = 0;
        for (Invites.Invite invite : store.get(Invites.class).all()) {
            if (invite.userId == account.id && invite.status == 1) {
                released++;
            }
        }
        return new JSONObject().put("userId", account.id).put("nick", account.nick == null ? "" : account.nick)
                .put("sex", account.sex).put("headImage", account.headImage == null ? "" : account.headImage)
                .put("releaseNum", released)
                .put("distance", Invites.distance(lat, lng, account.latitude, account.longitude));
    }
}
