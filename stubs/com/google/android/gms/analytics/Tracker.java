/*
 * Stand-in for a Google Play services analytics tracker, which no reachable registry serves.
 * It sends nothing: each hit is logged with the tracker's id and current screen name.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        Log.i("Tracker", trackingId + " advertisingIdCollection=" + enabled);
    }

    public void send(Map<String, String> params) {
        Log.i("Tracker", trackingId + " screen=" + screenName + " " + params);
    }
}
