/*
 * Interface fields are implicitly public static final, so these JSON addresses, the ad id and the
 * store link are compile-time constants.
 */
package com.dalriZo.maasrangaTvlive.model;

public interface ServerJsonsUrls {
    String URL_LIVE="http://streamhost.example/allhouse2220.json";

    String AD_ID="YOUR_AD_UNIT_ID";
    String APP_URL="https://play.google.com/store/apps/details?id=com.dalriZo.maasrangaTvlive";


    String URL_MORE_APP_VIEW="http://streamhost.example/More_APP.json";

}
