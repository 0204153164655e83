package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Play services ads: an interstitial that is never filled, so it never
 * loads, never calls its listener and shows nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Ignored here; the real class fetches an ad and then calls its listener.
     */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
