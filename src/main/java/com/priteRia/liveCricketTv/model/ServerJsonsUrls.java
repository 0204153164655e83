/*
 * Constant strings for the live feed, the more-apps feed, an ad unit and a store page. Classes
 * that implement this interface can refer to them without qualification.
 */
package com.priteRia.liveCricketTv.model;

public interface ServerJsonsUrls {


    public static final String URL_LIVE = "http://livefeed.example/allhouse2210.json";
    public static final String AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String URL_MORE_APP_VIEW = "http://livefeed.example/More_APP.json";

    public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.priteRia.liveCricketTv";

}
