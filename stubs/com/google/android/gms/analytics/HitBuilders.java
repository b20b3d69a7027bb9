/*
 * Stand-in for Google Play services analytics hit builders, which no reachable registry serves.
 * A built hit is the map of its parameters, as the stand-in Tracker logs it.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class AppViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("hitType", "screenview");
            return hit;
        }
    }
}
