/*
 * Handles MainActivity messages on the looper of the thread that builds it. Message 12 shows the
 * city-change dialog through LocationManager; other codes are ignored.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Message;

import app.location.LocationManager;

class MainActivityHandler extends Handler {

    final MainActivity owner;

    MainActivityHandler(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 12: {
                LocationManager.showCityChangeDialog(owner);
                break;
            }
            default:
                break;
        }
    }
}
