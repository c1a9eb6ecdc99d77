// Stand-in for the Baidu location SDK, written from the app's calls. There is no positioning here: the fix
// comes from the system properties "baidu.location.latitude", "baidu.location.longitude" and
// "baidu.location.city", read at each request. Without them the fix has Double.MIN_VALUE coordinates and
// no city, which the app treats as no location. Fixes are delivered on the main thread, a second after
// the request, as positioning takes its time.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public synchronized void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts locating and delivers a first fix.
     */
    public void start() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        deliver();
    }

    public synchronized void stop() {
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /**
     * Delivers a fresh fix; nothing happens before start().
     */
    public void requestLocation() {
        if (isStarted()) {
            deliver();
        }
    }

    private void deliver() {
        final BDLocation location = new BDLocation();
        location.setLatitude(readDouble("baidu.location.latitude"));
        location.setLongitude(readDouble("baidu.location.longitude"));
        location.setCity(System.getProperty("baidu.location.city"));
        final List<BDLocationListener> targets;
        synchronized (this) {
            targets = new ArrayList<BDLocationListener>(listeners);
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : targets) {
                    listener.onReceiveLocation(location);
                }
            }
        }, 1000);
    }

    private static double readDouble(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            return Double.MIN_VALUE;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.MIN_VALUE;
        }
    }
}
