/*
 * Shows the activity's app_data_list as rows of app icon and title, and passes a tapped row's app
 * URL to the activity's more method. Like the live list adapter, it reads the activity's list on
 * every call, so rows appear only after the activity fills that list and notifies the adapter.
 */
package com.priteRia.liveCricketTv.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priteRia.liveCricketTv.MoreApp_View;
import com.priteRia.liveCricketTv.R;
import com.squareup.picasso.Picasso;

public class Listadapter_more_apps extends BaseAdapter {

    MoreApp_View main;

    public Listadapter_more_apps(MoreApp_View main) {

        this.main = main;
    }

    @Override
    public int getCount() {
        // The activity fills this list from a network response, so the count is zero until that
        // response is parsed.
        return main.app_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        ViewHolderItem holder = new ViewHolderItem();

        // Views are inflated and looked up only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {

            final LayoutInflater mInflater = (LayoutInflater) main.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            convertView = mInflater.inflate(R.layout.more_app_list_cell, null);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.app_icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }
        // Values are copied into the holder so the click listener can read the URL of the row
        // currently bound.
        holder.thumbnail_str=main.app_data_list.get(index).app_icon;
        holder.title_str=main.app_data_list.get(index).app_title;
        holder.url_str=main.app_data_list.get(index).app_url;

        if (!holder.title_str.equals(null) || !holder.title_str.equals(null)) {
            holder.title.setText(holder.title_str);
        }
        if (holder.thumbnail_str.isEmpty() || holder.thumbnail_str.equals(null)) {
            // Loading the fallback icon through Picasso, not directly, replaces any pending remote
            // load for this recycled ImageView.
            Picasso.with(main).load(R.mipmap.ic_launcher).into(holder.thumbnail);
        } else {
            // The launcher icon is shown while the remote icon downloads.
            Picasso.with(main).load(holder.thumbnail_str).placeholder(R.mipmap.ic_launcher).into(holder.thumbnail);

        }


        final  ViewHolderItem finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the URL is left to the activity.
                main.more(finalHolder.url_str);
            }
        });

        return convertView;
    }

    public static class ViewHolderItem {
        public ImageView thumbnail;
        public TextView title,time;
        public String title_str,time_str,url_str,thumbnail_str;

    }
}
