package com.google.android.gms.ads;

/**
 * Stand-in for Google Play services ads: a request that carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
