/*
 * Binds MoreApp_View's app_data_list to more_app_list_cell rows, each showing an app's title and
 * icon. A tap passes that row's app URL to the activity's more method, which opens it. Row views
 * are recycled through a tagged holder, in the same way as the live list adapter.
 */
package com.dalriZo.maasrangaTvlive.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalriZo.maasrangaTvlive.MoreApp_View;
import com.dalriZo.maasrangaTvlive.R;

public class Listadapter_more_apps extends BaseAdapter {
    MoreApp_View main;

    public Listadapter_more_apps(MoreApp_View main) {
        super();
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.app_data_list.size();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolderItem holder = new ViewHolderItem();

        // Only new rows are inflated. Recycled rows reuse the tagged holder, and its strings are
        // overwritten below for the new position.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.more_app_list_cell, null);
            holder.thumbnail = (ImageView) view.findViewById(R.id.app_icon);
            holder.title = (TextView) view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            holder = (ViewHolderItem) view.getTag();
        }


        holder.thumbnail_str = main.app_data_list.get(position).app_icon;
        holder.title_str = main.app_data_list.get(position).app_title;
        holder.url_str = main.app_data_list.get(position).app_url;

        if (holder.title_str.equals(null) || holder.title_str.equals(null)) {

        } else {
            holder.title.setText(holder.title_str);
        }


        // An empty icon string loads the launcher icon directly. Otherwise the remote icon loads,
        // with the launcher icon as its placeholder.
        if (holder.thumbnail_str.isEmpty() || holder.thumbnail_str.equals(null)) {
            Picasso.with(main)
                    .load(R.mipmap.ic_launcher)
                    .into(holder.thumbnail);
        } else {
            Picasso.with(main)
                    .load(holder.thumbnail_str)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.thumbnail);

        }


        // A fresh listener is set on every bind, so a tap uses the URL of whichever position was
        // bound to this view most recently.
        final ViewHolderItem finalHolder = holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main.more(finalHolder.url_str);
            }
        });


        return view;
    }

    /**
     * Holds the row's views and the strings bound to them.
     */
    public static class ViewHolderItem {

        public TextView title;
        public ImageView thumbnail;
        public String thumbnail_str;
        public String title_str;
        public TextView time;
        public String time_str;
        public String url_str;

    }
}
