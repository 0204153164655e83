/*
 * Plain record of public strings: one group describes a stream entry, the other a promoted app
 * entry.
 */
package com.priteRia.liveCricketTv.App;

public class Constants {
    public String name;
    public String type;
    public String url;
    public String image_url;

    public String data_id;
    public String app_title;
    public String app_url;
    public String app_icon;

    public String landscape_mode;
}
