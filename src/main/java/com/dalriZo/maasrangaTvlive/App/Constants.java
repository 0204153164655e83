/*
 * Mutable record of public string fields with no methods or validation; each field stays null
 * until assigned.
 */
package com.dalriZo.maasrangaTvlive.App;

public class Constants {

    public String image_url;
    public String data_id;
    public String name;
    public  String url;
    public  String type;
    public String landscape_mode;
    public String app_icon;
    public String app_title;
    public  String app_url;

}
