/*
 * Eagerly created singleton whose start asks for a non-silent location fix each time it is called,
 * unless a request is already pending.
 */
package app.location;

import android.content.Context;

public class ForceLocationManager extends LocationManager {
    private static final ForceLocationManager instance;

    static {
        instance = new ForceLocationManager();
    }

    private ForceLocationManager() {

    }

    public final static ForceLocationManager getInstance() {
        return instance;
    }

    @Override
    public synchronized void start(Context context) {
        super.updateLastLoc(context, false);
    }
}
