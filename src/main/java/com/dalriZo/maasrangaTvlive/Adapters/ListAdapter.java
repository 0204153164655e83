/*
 * Binds the host activity's live_data_list to live_streamming_cell rows, each showing an entry's
 * name and an image loaded with Picasso, and routes row taps by the entry's type. A "channel"
 * entry opens the video activity with its stream URL. A "website" entry first requests an
 * interstitial ad, then opens webActivity with the URL, title and landscape flag. The list is read
 * from the activity on every call, so changes to it appear only after notifyDataSetChanged.
 */
package com.dalriZo.maasrangaTvlive.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.dalriZo.maasrangaTvlive.MainActivity;
import com.dalriZo.maasrangaTvlive.R;
import com.dalriZo.maasrangaTvlive.video;
import com.dalriZo.maasrangaTvlive.webActivity;
import com.ypyproductions.utils.ApplicationUtils;

public class ListAdapter extends BaseAdapter {
    String landscape_mode;
    MainActivity main;

    public ListAdapter(MainActivity main) {
        super();
        this.main = main;
    }

    @Override
    public int getCount() {
        // The row count follows the activity's list directly; the adapter holds no copy of it.
        return main.live_data_list.size();
    }

    /**
     * Items are never looked up through the adapter, because getView reads live_data_list by
     * position, so getItem and getItemId return fixed values.
     */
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

        // Inflation and findViewById run only for a new row. A recycled row reuses the holder
        // stored in its tag, and the holder created above is dropped.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.live_streamming_cell, null);
            holder.name_streaming = (TextView) view.findViewById(R.id.hline);
            holder.img = (ImageView) view.findViewById(R.id.img);

            view.setTag(holder);
        } else {
            holder = (ViewHolderItem) view.getTag();
        }


        // Every per-position field is overwritten on each bind, because a recycled holder still
        // carries the previous row's strings.
        holder.landscape_mode = main.live_data_list.get(position).landscape_mode;

        holder.name_streaming_str = main.live_data_list.get(position).name;
        holder.video_url = main.live_data_list.get(position).url;
        holder.type = main.live_data_list.get(position).type;
        holder.image_url = main.live_data_list.get(position).image_url;

        holder.name_streaming.setText(holder.name_streaming_str);

        // Cancelling the pending Picasso request keeps an earlier load for this recycled ImageView
        // from replacing the default icon after it is set.
        if (holder.image_url.equals(null) || holder.image_url.isEmpty()) {
            Picasso.with(main).cancelRequest(holder.img);
            holder.img.setImageResource(R.drawable.icon_play);
        } else {
            Picasso.with(main)
                    .load(holder.image_url)
                    .placeholder(R.drawable.icon_play)
                    .into(holder.img);

        }

        // A new listener replaces the old one on every bind and reads from the holder shared with
        // the view, so a tap always uses the values of the most recent bind.
        final ViewHolderItem finalHolder = holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries whose type is neither "channel" nor "website" do nothing when tapped.
                if (finalHolder.type.equals("channel")) {
                    Intent opn = new Intent(main, video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    opn.putExtra("live_url", finalHolder.video_url);
                    main.startActivity(opn);
                }
                if (finalHolder.type.equals("website")) {
                    // Loading is asynchronous, so the ad is shown from onAdLoaded, which runs
                    // after the startActivity call below has returned.
                    showInterstitialAd();
                    Intent intent = new Intent(main, webActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("web_url", finalHolder.video_url);
                    intent.putExtra("title", finalHolder.name_streaming_str);
                    intent.putExtra("landscape_mode", finalHolder.landscape_mode);
                    main.startActivity(intent);

                }
            }
        });




        return view;
    }
    /**
     * Per-row cache of view references, plus the current entry's strings that the click listener
     * reads.
     */
    static class ViewHolderItem {
        public String type;
        public String image_url;
        public String landscape_mode;
        TextView name_streaming;
        String name_streaming_str;
        public ImageView img;
        public String video_url;
    }

    /**
     * Replaced by a new instance on every call to showInterstitialAd.
     */
    InterstitialAd mInterstitial;

    /**
     * Does nothing when offline. Otherwise it builds a fresh interstitial, starts loading it and
     * shows it from the load callback.
     */
    private void showInterstitialAd() {
        if (ApplicationUtils.isOnline(main)) {
            boolean showAd = true;
            if (showAd) {

                // Create the interstitial.
                mInterstitial = new InterstitialAd(main);
                mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Begin loading your interstitial.
                mInterstitial.loadAd(adRequest);

                // Set Ad Listener to use the callbacks below.
                mInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (mInterstitial.isLoaded()) {
                            mInterstitial.show();
                        }
                    }
                });
            }
        }
    }
}
