/*
 * Eagerly created singleton that requests a silent fix only while the session has no location yet;
 * once a location is known, start does nothing.
 */
package app.location;

import android.content.Context;

public class SilentLocationManager extends LocationManager {
    private static final SilentLocationManager instance;

    static {
        instance = new SilentLocationManager();
    }

    private SilentLocationManager() {

    }

    public final static SilentLocationManager getInstance() {
        return instance;
    }

    @Override
    public synchronized void start(Context context) {
        if (isMissLocation()) {
            super.updateLastLoc(context, true);
        }
    }
}
