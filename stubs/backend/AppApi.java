// Part of the backend replacement (see FireServer): the app releases, one published version per
// platform (1 Android), which the app's update check compares with its own.
package backend;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AppApi {

    public static class Release {
        public int versionCode;
        public String versionName;
        /** Installed versions below this one must update. */
        public int minVersion;
        public String url;
        public String message;

        public Release(int versionCode, String versionName, int minVersion, String url, String message) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.minVersion = minVersion;
            this.url = url;
            this.message = message;
        }
    }

    /** The published release of each platform; the Android app's own version to begin with. */
    public static class Releases {
        public final Map<Integer, Release> byPlatform = new HashMap<>();

        public Releases() {
            byPlatform.put(1, new Release(11, "1.4.1", 1, null, null));
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/appVersion", call -> {
            Release release = call.store().get(Releases.class).byPlatform.get(call.intParam("platform", 1));
            if (release == null) {
                call.fail(1001, "暂无版本信息");
            }
            call.ok(new JSONObject().put("curVersion", release.versionCode).put("versionName", release.versionName)
                    .put("minVersion", release.minVersion).put("url", release.url).put("message", release.message));
        });
    }
}
