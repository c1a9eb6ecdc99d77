// Part of the backend replacement (see FireServer): the invites users publish, shared by the areas
// that list, show, book and change them. One instance per server: store.get(Invites.class).
package backend;

import java.util.ArrayList;
import java.util.List;

public class Invites {

    public static class Invite {
        public int id;
        public int userId;
        /** The publisher's nick, sex (1 man, 2 woman) and avatar as the lists show them. */
        public String nick;
        public int sex = 1;
        public String headUrl;
        /** The scene (invite type) of TagApi: 1 net bar, 2 billiards, 3 video games. */
        public int type;
        public int serviceType;
        public String serviceName;
        public double price;
        public String describes;
        /** 1 published and listed, 0 switched off. */
        public int status = 1;
        public String city;
        /** Where the invite is; NaN when unknown. */
        public double latitude = Double.NaN;
        public double longitude = Double.NaN;
        public String videoThumb;
        public final List<String> photos = new ArrayList<>();
        /** Game tag names, and their ids (TagApi.Scene.gameId) at the same positions. */
        public final List<String> tags = new ArrayList<>();
        public final List<Integer> tagIds = new ArrayList<>();
        /** The place the publisher gave, if any. */
        public String address;
        public final long createTime = System.currentTimeMillis();
    }

    private final List<Invite> invites = new ArrayList<>();
    private int nextId = 1;

    /** Stores the invite under a new id. */
    public synchronized Invite add(Invite invite) {
        invite.id = nextId++;
        invites.add(invite);
        return invite;
    }

    public synchronized Invite get(int id) {
        for (Invite invite : invites) {
            if (invite.id == id) {
                return invite;
            }
        }
        return null;
    }

    public synchronized boolean remove(int id) {
        return invites.remove(get(id));
    }

    /** A copy of the list, oldest first. */
    public synchronized List<Invite> all() {
        return new ArrayList<>(invites);
    }

    /** Metres between two points, or -1 when either is unknown. */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        if (Double.isNaN(lat1) || Double.isNaN(lng1) || Double.isNaN(lat2) || Double.isNaN(lng2)) {
            return -1;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
