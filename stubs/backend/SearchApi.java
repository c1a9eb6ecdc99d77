// Part of the backend replacement (see FireServer): search by name, for users (their nickname) and
// for net bars (their name); a name matches when it contains the key, letter case aside.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchApi {

    public static void register(FireServer server) {
        server.route("GET", "/v1/search/user", SearchApi::users);
        server.route("GET", "/v1/search/milanix", SearchApi::netBars);
    }

    /** Accounts by id. */
    static void users(Call call) throws JSONException {
        String key = key(call);
        List<Store.Account> found = new ArrayList<>();
        for (Store.Account account : call.store().accounts()) {
            if (matches(account.nick, key)) {
                found.add(account);
            }
        }
        JSONArray records = new JSONArray();
        for (Store.Account account : NetBarApi.page(found, call.intParam("pageNumber", 1), call.intParam("pageSize", 20))) {
            records.put(new JSONObject().put("userId", account.id).put("nick", account.nick)
                    .put("headImage", account.headImage == null ? "" : account.headImage));
        }
        call.ok(new JSONObject().put("searchUserRecords", records));
    }

    /** Places of every scene, as added; the distance is from the user's position when it is sent. */
    static void netBars(Call call) throws JSONException {
        String key = key(call);
        double lat = NetBarApi.coordinate(call.param("userLat"));
        double lng = NetBarApi.coordinate(call.param("userLnt"));
        List<NetBarApi.NetBar> found = new ArrayList<>();
        for (NetBarApi.NetBar bar : call.store().get(NetBarApi.NetBars.class).all()) {
            if (matches(bar.name, key)) {
                found.add(bar);
            }
        }
        JSONArray records = new JSONArray();
        for (NetBarApi.NetBar bar : NetBarApi.page(found, call.intParam("pageNumber", 1), call.intParam("pageSize", 20))) {
            records.put(new JSONObject().put("milaNixId", bar.id).put("name", bar.name)
                    .put("imageUrl", bar.imageUrl == null ? "" : bar.imageUrl)
                    .put("distance", Invites.distance(lat, lng, bar.latitude, bar.longitude)));
        }
        call.ok(new JSONObject().put("searchMilanixRecords", records));
    }

    /** The key, which the app checks is not empty before it asks. */
    private static String key(Call call) {
        String key = call.param("key");
        if (key == null || key.trim().isEmpty()) {
            call.fail(10017, "请输入搜索内容");
        }
        return key.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean matches(String name, String key) {
        return name != null && name.toLowerCase(Locale.ROOT).contains(key);
    }
}
