// Part of the backend replacement (see FireServer): the places where invites meet, net bars
// ("milanix") and the places of the other scenes (billiard halls, arcades), and a place's detail
// with the invites at it. An invite is at the place of its scene nearest to it, within NEAR metres.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NetBarApi {

    /** An invite further than this from every place of its scene is at none. */
    static final int NEAR = 3000;
    /** Rows per page of the lists whose requests carry no page size. */
    static final int PAGE_SIZE = 10;
    static final int NO_SUCH_BAR = 5001;

    public static class NetBar {
        public int id;
        /** The scene whose invites meet here (TagApi): 1 net bar, 2 billiard hall, 3 arcade. */
        public int sceneType = 1;
        public String name;
        public String address;
        public String imageUrl;
        public String telephone;
        public String city;
        public double latitude = Double.NaN;
        public double longitude = Double.NaN;
        /** The net fee per hour. */
        public double charge;
    }

    /** The places of one server: store.get(NetBars.class). */
    public static class NetBars {
        private final List<NetBar> bars = new ArrayList<>();
        private int nextId = 1;

        /** Stores the place under a new id. */
        public synchronized NetBar add(NetBar bar) {
            bar.id = nextId++;
            bars.add(bar);
            return bar;
        }

        public synchronized NetBar get(int id) {
            for (NetBar bar : bars) {
                if (bar.id == id) {
                    return bar;
                }
            }
            return null;
        }

        /** A copy of the list, oldest first. */
        public synchronized List<NetBar> all() {
            return new ArrayList<>(bars);
        }

        /** The place of the invite's scene nearest to it within NEAR metres, or null. */
        public synchronized NetBar at(Invites.Invite invite) {
            NetBar nearest = null;
            int best = NEAR + 1;
            for (NetBar bar : bars) {
                int d = Invites.distance(invite.latitude, invite.longitude, bar.latitude, bar.longitude);
                if (bar.sceneType == invite.type && d >= 0 && d < best) {
                    nearest = bar;
                    best = d;
                }
            }
            return nearest;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/milanix/{milanixId}/detail", NetBarApi::detail);
    }

    /** The place, and one page of the listed invites at it, newest first. */
    static void detail(Call call) throws JSONException {
        NetBars bars = call.store().get(NetBars.class);
        NetBar bar = bars.get(call.intParam("milanixId", 0));
        if (bar == null) {
            call.fail(NO_SUCH_BAR, "网吧不存在");
        }
        List<Invites.Invite> at = invitesAt(call.store(), bar);
        double lat = coordinate(call.param("lat"));
        double lng = coordinate(call.param("lnt"));
        JSONArray records = new JSONArray();
        for (Invites.Invite invite : page(at, call.intParam("pageNumber", 1), PAGE_SIZE)) {
            records.put(HomeListApi.record(invite, bar, lat, lng, "games"));
        }
        call.ok(new JSONObject().put("milaNixId", bar.id).put("name", bar.name).put("address", bar.address)
                .put("imageUrl", bar.imageUrl).put("telephone", bar.telephone)
                .put("lat", Double.isNaN(bar.latitude) ? 0 : bar.latitude)
                .put("lnt", Double.isNaN(bar.longitude) ? 0 : bar.longitude)
                .put("charge", bar.charge).put("playCount", at.size()).put("inviteRecords", records));
    }

    /** The listed invites at the place, newest first. */
    static List<Invites.Invite> invitesAt(Store store, NetBar bar) {
        NetBars bars = store.get(NetBars.class);
        List<Invites.Invite> at = new ArrayList<>();
        for (Invites.Invite invite : store.get(Invites.class).all()) {
            if (invite.status == 1 && bars.at(invite) == bar) {
                at.add(0, invite);
            }
        }
        return at;
    }

    /** Page pageNumber (from 1) of the list; a page past the end is empty. */
    static <T> List<T> page(List<T> list, int pageNumber, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = (Math.max(1, pageNumber) - 1) * size;
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** A coordinate of the query, or NaN when it is missing or not a number. */
    static double coordinate(String value) {
        try {
            return value == null ? Double.NaN : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
