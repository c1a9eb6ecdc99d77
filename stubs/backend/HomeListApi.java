// Part of the backend replacement (see FireServer): the two paged lists of a home category, the
// listed invites of a scene with the filter panel's conditions and the sort menu applied, and the
// places (net bars) of a scene with their sort. Pages hold NetBarApi.PAGE_SIZE rows.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeListApi {

    /** One condition of MilanixFilterBuilder's "{sex=1,price=2,serviceType=3,games=[301,302]}". */
    private static final Pattern CONDITION = Pattern.compile("(\\w+)=(\\[[^\\]]*\\]|[^,}]*)");

    public static void register(FireServer server) {
        server.route("GET", "/v1/home/inviteRecordList", HomeListApi::inviteRecordList);
        server.route("GET", "/v1/home/netBarList", HomeListApi::netBarList);
    }

    /**
     * orderBy (the sort menu's position): 0 newest first, 1 nearest first, 2 cheapest first, 3 most
     * booked first.
     */
    static void inviteRecordList(Call call) throws JSONException {
        Store store = call.store();
        int type = call.intParam("type", 1);
        String city = city(call);
        Filter filter = new Filter(call.param("conditions"), store.get(TagApi.Tags.class));
        double lat = NetBarApi.coordinate(call.param("lat"));
        double lng = NetBarApi.coordinate(call.param("lnt"));
        List<Invites.Invite> found = new ArrayList<>();
        for (Invites.Invite invite : store.get(Invites.class).all()) {
            if (invite.status == 1 && invite.type == type
                    && (invite.city == null || city == null || invite.city.equals(city)) && filter.accepts(invite)) {
                found.add(0, invite);
            }
        }
        switch (call.intParam("orderBy", 0)) {
            case 1:
                found.sort(Comparator.comparingInt(i -> farLast(Invites.distance(lat, lng, i.latitude, i.longitude))));
                break;
            case 2:
                found.sort(Comparator.comparingDouble(i -> i.price));
                break;
            case 3:
                List<Orders.Order> orders = store.get(Orders.class).all();
                found.sort(Comparator.comparingLong(i -> -orders.stream().filter(o -> o.inviteId == i.id).count()));
                break;
            default:
                break;
        }
        NetBarApi.NetBars bars = store.get(NetBarApi.NetBars.class);
        JSONArray records = new JSONArray();
        for (Invites.Invite invite : NetBarApi.page(found, call.intParam("pageNumber", 1), NetBarApi.PAGE_SIZE)) {
            records.put(record(invite, bars.at(invite), lat, lng, "tags"));
        }
        call.ok(new JSONObject().put("totalCount", found.size()).put("inviteRecords", records));
    }

    /** orderBy (the sort menu's position): 0 as added, 1 nearest first, 2 most invites first. */
    static void netBarList(Call call) throws JSONException {
        Store store = call.store();
        int scene = call.intParam("sceneType", 1);
        String city = city(call);
        double lat = NetBarApi.coordinate(call.param("lat"));
        double lng = NetBarApi.coordinate(call.param("lnt"));
        List<NetBarApi.NetBar> found = new ArrayList<>();
        for (NetBarApi.NetBar bar : store.get(NetBarApi.NetBars.class).all()) {
            if (bar.sceneType == scene && (bar.city == null || city == null || bar.city.equals(city))) {
                found.add(bar);
            }
        }
        switch (call.intParam("orderBy", 0)) {
            case 1:
                found.sort(Comparator.comparingInt(b -> farLast(Invites.distance(lat, lng, b.latitude, b.longitude))));
                break;
            case 2:
                found.sort(Comparator.comparingInt(b -> -NetBarApi.invitesAt(store, b).size()));
                break;
            default:
                break;
        }
        JSONArray netBars = new JSONArray();
        for (NetBarApi.NetBar bar : NetBarApi.page(found, call.intParam("pageNumber", 1), NetBarApi.PAGE_SIZE)) {
            netBars.put(new JSONObject().put("milaNixId", bar.id).put("name", bar.name).put("address", bar.address)
                    .put("imageUrl", bar.imageUrl)
                    .put("distance", Invites.distance(lat, lng, bar.latitude, bar.longitude))
                    .put("playCount", NetBarApi.invitesAt(store, bar).size()));
        }
        call.ok(new JSONObject().put("netBars", netBars));
    }

    /**
     * One invite as the list parsers read it; the game names go under tagsKey ("tags" in the
     * lists, "games" in a net bar's detail).
     */
    static JSONObject record(Invites.Invite invite, NetBarApi.NetBar bar, double lat, double lng, String tagsKey)
            throws JSONException {
        return new JSONObject().put("inviteRecordId", invite.id).put("userId", invite.userId)
                .put("nick", invite.nick).put("sex", invite.sex).put("headUrl", invite.headUrl)
                .put("serviceType", invite.serviceType).put("price", invite.price)
                .put("distance", Invites.distance(lat, lng, invite.latitude, invite.longitude))
                .put("internetBarName", bar == null ? "" : bar.name)
                .put("hasNetCost", bar != null && bar.charge > 0)
                .put("videoThumb", invite.videoThumb == null ? "" : invite.videoThumb)
                .put("photos", new JSONArray(invite.photos)).put(tagsKey, new JSONArray(invite.tags));
    }

    /**
     * The city asked for, or null when the app has none (it then sends "null"). An invite or a
     * place without a city shows in every city, as on the home tab (HomeApi).
     */
    private static String city(Call call) {
        String city = call.param("cityName");
        return city == null || city.isEmpty() || "null".equals(city) ? null : city;
    }

    /** Unknown distances (-1) sort after all known ones. */
    private static int farLast(int distance) {
        return distance < 0 ? Integer.MAX_VALUE : distance;
    }

    /** The filter panel's conditions; a condition left out lets every invite through. */
    static class Filter {
        private int sex = -1;
        private int price = -1;
        private int serviceType = -1;
        private final Set<String> games = new HashSet<>();

        Filter(String conditions, TagApi.Tags tags) {
            if (conditions == null) {
                return;
            }
            Matcher m = CONDITION.matcher(conditions);
            while (m.find()) {
                String value = m.group(2).trim();
                try {
                    switch (m.group(1)) {
                        case "sex":
                            sex = Integer.parseInt(value);
                            break;
                        case "price":
                            price = Integer.parseInt(value);
                            break;
                        case "serviceType":
                            serviceType = Integer.parseInt(value);
                            break;
                        case "games":
                            for (String id : value.substring(1, value.length() - 1).split(",")) {
                                if (!id.trim().isEmpty()) {
                                    games.add(gameName(tags, Integer.parseInt(id.trim())));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (NumberFormatException e) {
                    throw new FireServer.Failure(10017, "bad condition " + m.group());
                }
            }
        }

        /** Price is a ceiling; games match when the invite names any of them. */
        boolean accepts(Invites.Invite invite) {
            if (sex > -1 && invite.sex != sex) {
                return false;
            }
            if (price > -1 && invite.price > price) {
                return false;
            }
            if (serviceType > -1 && invite.serviceType != serviceType) {
                return false;
            }
            if (games.isEmpty()) {
                return true;
            }
            for (String tag : invite.tags) {
                if (games.contains(tag)) {
                    return true;
                }
            }
            return false;
        }

        /** The name of a game tag id of TagApi, or the id as text when no scene has it. */
        private static String gameName(TagApi.Tags tags, int id) {
            for (TagApi.Scene scene : tags.scenes) {
                for (int i = 0; i < scene.games.size(); i++) {
                    if (scene.gameId(i) == id) {
                        return scene.games.get(i);
                    }
                }
            }
            return String.valueOf(id);
        }
    }
}
