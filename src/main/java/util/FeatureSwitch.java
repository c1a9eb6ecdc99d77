package util;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.cyneno.common.PreferenceHelper;

/**
 * Location client for the location managers, the checks on the coordinates they store, and the
 * app's feature switches.
 */
public class FeatureSwitch {

    private BDLocationListener listener;
    private LocationClient client;

    public FeatureSwitch(BDLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for one fix; it reaches the listener. The client is started on the first request.
     */
    public void requestLocation(Context context, boolean silent) {
        if (client == null) {
            client = new LocationClient(context.getApplicationContext());
            client.registerLocationListener(listener);
        }
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }

    public void stop() {
        if (client != null) {
            client.unRegisterLocationListener(listener);
            client.stop();
            client = null;
        }
    }

    /**
     * UserSession keeps Double.MAX_VALUE until a fix arrives, and a failed fix reports
     * Double.MIN_VALUE: neither is a coordinate.
     */
    public static boolean isValidLocation(double value) {
        return value != Double.MAX_VALUE && value != Double.MIN_VALUE;
    }

    /**
     * Null when either value is no coordinate.
     */
    public static LatLng toLatLng(double latitude, double longitude) {
        if (!isValidLocation(latitude) || !isValidLocation(longitude)) {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * A switch is on unless the preference of that key turns it off.
     */
    public static boolean isEnabled(String key) {
        return PreferenceHelper.getBoolean(key, true);
    }
}
