/*
 * Stand-in for the Google Play services ads banner, which no reachable registry serves.
 * It shows nothing and loads nothing: it logs the request it is given.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "loadAd " + adRequest);
    }
}
