/*
 * Renders the entries of the owning activity's live_data_list as rows, each with a name and a
 * thumbnail. Tapping a row opens a video activity or a web activity, chosen by the entry's type,
 * and a website tap also requests an interstitial ad that shows itself once it loads. The adapter
 * keeps no copy of the data: getCount and getView read main.live_data_list directly, so the
 * activity must call notifyDataSetChanged after changing that list.
 */
package com.priteRia.liveCricketTv.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriZo.maasrangaTvlive.MainActivity;
import com.priteRia.liveCricketTv.R;
import com.dalriZo.maasrangaTvlive.video;
import com.dalriZo.maasrangaTvlive.webActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.ypyproductions.utils.ApplicationUtils;

public class ListAdapter extends BaseAdapter {

	/**
	 * Owning activity: the data source, and the context used for inflating rows, for Picasso and
	 * for starting activities.
	 */
	MainActivity main;
	String landscape_mode;

	public ListAdapter(MainActivity main) {
		this.main = main;
	}

	@Override
	public int getCount() {
		return main.live_data_list.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are served by position alone, with no item object or id exposed.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		// A fresh holder is built on every call, but a recycled row replaces it with the holder
		// tagged on that view.
		ViewHolderItem holder = new ViewHolderItem();
		// Child views are looked up only when a row is first inflated, then cached on the view
		// through setTag.
		if (convertView == null) {
			final LayoutInflater mInflater = (LayoutInflater) main.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			convertView = mInflater.inflate(R.layout.live_streamming_cell, null);
			holder.name_streaming = (TextView) convertView.findViewById(R.id.hline);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolderItem) convertView.getTag();
		}

		// Every field of the current entry is copied into the holder because the click listener
		// reads from the holder, not from the list.
		holder.landscape_mode=main.live_data_list.get(index).landscape_mode;
		holder.name_streaming_str = main.live_data_list.get(index).name;
		holder.video_url = main.live_data_list.get(index).url;
		holder.type = main.live_data_list.get(index).type;
		holder.image_url=main.live_data_list.get(index).image_url;

		holder.name_streaming.setText(holder.name_streaming_str);
		if (holder.image_url.equals(null) || holder.image_url.isEmpty()) {
			// Cancelling any pending load stops an image requested for this recycled view's
			// earlier row from landing here after the play icon is set.
			Picasso.with(main).cancelRequest(holder.img);
			holder.img.setImageResource(R.drawable.icon_play);
		}else{
			Picasso.with(main).load(holder.image_url).placeholder(R.drawable.icon_play).into(holder.img);
		}

		final  ViewHolderItem finalHolder = holder;
		// The listener is set again on every bind, so a tap uses the values of the row now shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The two type checks are independent; any type other than "channel" or "website"
				// makes the tap do nothing.
				if(finalHolder.type.equals("channel"))
				{
					Intent opn = new Intent(main, video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					opn.putExtra("live_url", finalHolder.video_url);
					main.startActivity(opn);
				}
				if(finalHolder.type.equals("website"))
				{
					// The ad load starts before the web activity opens, and the ad is shown
					// whenever loading finishes, so it can appear over that activity.
					showInterstitialAd();
					Intent opn = new Intent(main, webActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					opn.putExtra("web_url", finalHolder.video_url);
					opn.putExtra("title", finalHolder.name_streaming_str);
					opn.putExtra("landscape_mode", finalHolder.landscape_mode);
					main.startActivity(opn);
				}
			}
		});
		return convertView;
	}
	/**
	 * Only runs when the device is online; each call builds a new InterstitialAd and stores it in
	 * mInterstitial.
	 */
	private void showInterstitialAd() {
		if (ApplicationUtils.isOnline(main)) {

			boolean showAd=true;
			if (showAd) {
				mInterstitial = new InterstitialAd(main);
				mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				AdRequest adRequest = new AdRequest.Builder().build();

				mInterstitial.loadAd(adRequest);
				mInterstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// The listener reads the field, so a later call that replaces
						// mInterstitial changes which instance this check sees.
						if (mInterstitial.isLoaded()) {
							mInterstitial.show();
						}
					}
				});
			}
		}
	}

	InterstitialAd mInterstitial;
	/**
	 * Per-row cache of the row's views plus the values of the entry currently bound to it.
	 */
	static class ViewHolderItem {
		TextView name_streaming;
		String name_streaming_str;
		public String type;
		public String video_url;
		public String image_url;
		public String landscape_mode;
		public ImageView img;
	}
}
