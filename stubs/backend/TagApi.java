// Part of the backend replacement (see FireServer): the tag area, the invite types ("scenes") with
// their game tags and service tags, and the version number the app compares before it syncs.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TagApi {

    /** The tag data of one server. version goes up whenever the scenes change. */
    public static class Tags {
        public int version = 1;
        public String thumbNail = "?imageView2/1/w/150";
        public final List<Scene> scenes = new ArrayList<>();

        public Tags() {
            scenes.add(new Scene(1, "网咖约", new String[]{"英雄联盟", "守望先锋", "DOTA2", "CS:GO"}));
            scenes.add(new Scene(2, "台球约", new String[]{"中式八球", "斯诺克"}));
            scenes.add(new Scene(3, "电玩约", new String[]{"跳舞机", "赛车", "格斗"}));
        }
    }

    public static class Scene {
        public final int type;
        public final String name;
        public final List<String> games = new ArrayList<>();
        /** The service tags of every scene: 1 陪玩, 2 教练, 3 求教. */
        public final List<String> services = new ArrayList<>(List.of("陪玩", "教练", "求教"));

        Scene(int type, String name, String[] games) {
            this.type = type;
            this.name = name;
            this.games.addAll(List.of(games));
        }

        /** Game tag ids are unique across scenes: the scene's type times 100 plus the position. */
        public int gameId(int index) {
            return type * 100 + index + 1;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/system/tage/version", call -> call.ok(call.store().get(Tags.class).version));
        server.route("GET", "/v1/system/tage/list", call -> call.ok(list(call.store().get(Tags.class))));
    }

    static JSONObject list(Tags tags) throws JSONException {
        JSONArray scenes = new JSONArray();
        for (Scene scene : tags.scenes) {
            JSONArray games = new JSONArray();
            for (int i = 0; i < scene.games.size(); i++) {
                games.put(new JSONObject().put("tagId", scene.gameId(i)).put("simpleName", scene.games.get(i)));
            }
            JSONArray services = new JSONArray();
            for (int i = 0; i < scene.services.size(); i++) {
                services.put(new JSONObject().put("serviceTagId", i + 1).put("name", scene.services.get(i)));
            }
            scenes.put(new JSONObject().put("sceneType", scene.type).put("sceneName", scene.name)
                    .put("tagsList", games).put("serviceTagsList", services));
        }
        return new JSONObject().put("thumbNail", tags.thumbNail).put("tagsResourcelist", scenes);
    }
}
