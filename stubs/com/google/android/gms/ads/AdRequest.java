/*
 * Stand-in for the Google Play services ad request, which no reachable registry serves.
 * It holds nothing: the stand-in AdView only logs it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
