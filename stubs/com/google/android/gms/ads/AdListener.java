package com.google.android.gms.ads;

/**
 * Stand-in for Google Play services ads: the ad service is not rebuilt here.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
