// Stand-in for ShareSDK, written from the app's calls. There is no share service or client app here: each
// share is kept in memory (see getShares) and answered by the result that the system property
// "sharesdk.result" names: "complete" (the default), "error" or "cancel".
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<String, Platform>();
    private static final List<Platform.ShareParams> shares = new ArrayList<Platform.ShareParams>();

    /**
     * Nothing to set up here.
     */
    public static void initSDK(Context context) {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * The shares made so far, oldest first; each carries the name of its platform.
     */
    public static synchronized List<Platform.ShareParams> getShares() {
        return new ArrayList<Platform.ShareParams>(shares);
    }

    static synchronized void record(Platform.ShareParams params) {
        shares.add(params);
    }
}
