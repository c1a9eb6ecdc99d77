/*
 * Receives each fix from the locator. It clears the manager's pending flag, stores the coordinates
 * and the city in the session, and posts bus events. If the user is logged in, the fix carries a
 * city and a context is saved, it also sends an ActiveSiteTask, and GpsCityCallback refreshes the
 * push tags when that task replies. The missing-location check is taken before the session is
 * updated, so event 8 fires whenever no location was known before this fix.
 */
package app.location;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.cyneno.RequestManager;
import com.cyneno.common.Logger;
import com.cyneno.fire.login.LoginUtils;

import app.request.home.ActiveSiteTask;
import event.BusEvent;
import event.EventBus;
import util.FeatureSwitch;
import session.UserSession;

class LocationReceiver implements BDLocationListener {

    final LocationManager manager;

    LocationReceiver(LocationManager mgr) {
        manager = mgr;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Cleared first, so that a new request can start even when this fix has no usable
        // coordinates.
        manager.locating = false;
        boolean miss = LocationManager.isMissLocation();
        // If this returns null, all session updates are skipped: the coordinates and city are
        // neither stored nor sent.
        LatLng newLoc = FeatureSwitch.toLatLng(location.getLatitude(), location.getLongitude());
        if (newLoc != null) {
            UserSession.latitude = newLoc.latitude;
            UserSession.longitude = newLoc.longitude;
            String cityName = location.getCity();
            // Compared with the city located before, so a new city is offered once, then stored.
            if (cityName != null && !TextUtils.isEmpty(UserSession.getInstance().getCity())
                    && !cityName.equals(UserSession.getInstance().getCity()) && !cityName.equals(UserSession.getInstance().getLocation())) {
                Logger.log("BaseLocalManager", "city changed");
                // event type 12: city changed
                BusEvent changeCity = new BusEvent(12);
                EventBus.getInstance().post(changeCity);
            }
            // Stored even when null. It comes after the comparison above, so that comparison still
            // sees the previous location.
            UserSession.getInstance().setLocation(cityName);
            // Needs the context saved by updateLastLoc, which this method clears at its end.
            if (manager.context != null && LoginUtils.isLoggedIn() && !TextUtils.isEmpty(cityName)) {
                ActiveSiteTask request = new ActiveSiteTask(new GpsCityCallback(this, manager.context), cityName);
                RequestManager.getInstance().execute(request);
            }
        }
        if (miss) {
            Logger.log("BaseLocalManager", "location notifyed");
            // event type 8: first location received
            BusEvent locationNotify = new BusEvent(8);
            EventBus.getInstance().post(locationNotify);
        }
        // Drops the context so that it is not held after the fix is handled.
        manager.context = null;
    }
}
