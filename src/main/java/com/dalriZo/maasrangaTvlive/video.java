/*
 * Plays the stream named by the "live_url" extra in a VideoView, starting playback as soon as the
 * screen is created.
 */
package com.dalriZo.maasrangaTvlive;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

public class video extends AppCompatActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("live_url")));
        // Focus lets the view receive key events.
        videoView.requestFocus();
        videoView.start();
    }
}
