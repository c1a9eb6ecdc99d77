// Part of the backend replacement (see FireServer): the home tab. Banners per city, the hot invites
// of each category, the logged-in user's on-going orders, and the position the app reports after it
// locates the user (kept in the account). Banners have no endpoint that adds them: a run or a test
// puts them in with Home.addBanner.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeApi {

    /** How many invites each category shows on the home tab. */
    static final int HOT_COUNT = 5;

    public static class Banner {
        /** Null shows the banner in every city. */
        public String city;
        public String title;
        public String image;
        public String actionUrl;
        /** 1 opens actionUrl in the web view. */
        public int actionType = 1;
    }

    /** The home state of one server. */
    public static class Home {
        private final List<Banner> banners = new ArrayList<>();

        public synchronized Banner addBanner(String city, String title, String image, String actionUrl) {
            Banner banner = new Banner();
            banner.city = city;
            banner.title = title;
            banner.image = image;
            banner.actionUrl = actionUrl;
            banners.add(banner);
            return banner;
        }

        synchronized List<Banner> banners(String city) {
            List<Banner> list = new ArrayList<>();
            for (Banner banner : banners) {
                if (banner.city == null || city == null || banner.city.equals(city)) {
                    list.add(banner);
                }
            }
            return list;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/banner/list", HomeApi::banners);
        server.route("GET", "/v1/home/categoryRecords", HomeApi::categoryRecords);
        server.route("GET", "/v1/home/onGoing", HomeApi::onGoing);
        server.route("PUT", "/v1/user/{userId}/activeSite", HomeApi::activeSite);
    }

    static void banners(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (Banner banner : call.store().get(Home.class).banners(city(call))) {
            JSONObject action = new JSONObject().put("image", banner.image).put("title", banner.title)
                    .put("actionUrl", banner.actionUrl);
            list.put(new JSONObject().put("actionType", banner.actionType).put("action", action));
        }
        call.ok(list);
    }

    /**
     * The listed invites of the city, by category in type order; nearest first when the app sends
     * its coordinates, else newest first.
     */
    static void categoryRecords(Call call) throws JSONException {
        String city = city(call);
        double lat = doubleParam(call, "lat");
        double lng = doubleParam(call, "lnt");
        Map<Integer, List<Invites.Invite>> byType = new TreeMap<>();
        for (Invites.Invite invite : call.store().get(Invites.class).all()) {
            if (invite.status == 1 && (invite.city == null || city == null || invite.city.equals(city))) {
                byType.computeIfAbsent(invite.type, t -> new ArrayList<>()).add(invite);
            }
        }
        JSONArray records = new JSONArray();
        for (Map.Entry<Integer, List<Invites.Invite>> entry : byType.entrySet()) {
            List<Invites.Invite> invites = entry.getValue();
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                invites.sort(Comparator.comparingLong((Invites.Invite i) -> i.createTime).thenComparingInt(i -> i.id).reversed());
            } else {
                invites.sort(Comparator.comparingInt((Invites.Invite i) -> distanceKey(i, lat, lng)));
            }
            JSONArray items = new JSONArray();
            for (Invites.Invite invite : invites.subList(0, Math.min(HOT_COUNT, invites.size()))) {
                items.put(inviteJson(invite, Invites.distance(lat, lng, invite.latitude, invite.longitude)));
            }
            records.put(new JSONObject().put("type", entry.getKey()).put("inviteRecords", items));
        }
        call.ok(new JSONObject().put("categoryrecords", records));
    }

    /** Unknown distances sort last. */
    private static int distanceKey(Invites.Invite invite, double lat, double lng) {
        int distance = Invites.distance(lat, lng, invite.latitude, invite.longitude);
        return distance < 0 ? Integer.MAX_VALUE : distance;
    }

    static JSONObject inviteJson(Invites.Invite invite, int distance) throws JSONException {
        return new JSONObject().put("inviteRecordId", invite.id).put("userId", invite.userId)
                .put("headUrl", invite.headUrl).put("serviceType", invite.serviceType)
                .put("serviceName", invite.serviceName).put("price", invite.price).put("nick", invite.nick)
                .put("sex", invite.sex).put("distance", distance).put("describes", invite.describes)
                .put("status", invite.status).put("videoThumb", invite.videoThumb)
                .put("photos", new JSONArray(invite.photos)).put("tags", new JSONArray(invite.tags));
    }

    /** The paid orders the user has booked and that have not ended, with the providers' avatars. */
    static void onGoing(Call call) throws JSONException {
        Store.Account user = call.requireUser();
        Invites invites = call.store().get(Invites.class);
        int count = 0;
        boolean consumer = false;
        JSONArray heads = new JSONArray();
        for (Orders.Order order : call.store().get(Orders.class).all()) {
            if (order.consumerId != user.id) {
                continue;
            }
            consumer = true;
            if (order.isOngoing()) {
                count++;
                Invites.Invite invite = invites.get(order.inviteId);
                heads.put(invite == null || invite.headUrl == null ? "" : invite.headUrl);
            }
        }
        call.ok(new JSONObject().put("playCount", count).put("isConsumer", consumer ? 1 : 0).put("headUrl", heads));
    }

    static void activeSite(Call call) throws Exception {
        Store.Account user = call.requireUser();
        if (call.intParam("userId", -1) != user.id) {
            call.fail(403, "登录已失效，请重新登录");
        }
        JSONObject body = call.body();
        user.longitude = body.optDouble("longitude");
        user.latitude = body.optDouble("latitude");
        user.city = body.optString("cityName", null);
        call.ok();
    }

    /** The city asked for, or null when the app has none (it then sends "null"): every city. */
    private static String city(Call call) {
        String city = call.param("cityName");
        return city == null || city.isEmpty() || "null".equals(city) ? null : city;
    }

    private static double doubleParam(Call call, String name) {
        try {
            return call.param(name) == null ? Double.NaN : Double.parseDouble(call.param(name));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
