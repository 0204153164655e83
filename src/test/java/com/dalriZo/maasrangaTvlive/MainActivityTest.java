/*
 * Runs MainActivity against a local HTTP server that Feeds points the app at through proxy system
 * properties, and that answers by file name from a folder or from one given body. Each test starts
 * its own server, which stopServer shuts after it. Row clicks are checked through the intent
 * Robolectric records, and the target screen is then built from that same intent to check what it
 * does with the extras.
 */
package com.dalriZo.maasrangaTvlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test assigns this as its first step, because stopServer calls stop on it without a
     * check.
     */
    HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Row numbers are child positions after Feeds.mainScreen populated the list; the result is
     * null when the click started nothing.
     */
    Intent clickRow(MainActivity main, int row) {
        main.listView.getChildAt(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheLiveFeedRows() throws Exception {
        server = Feeds.serve(Paths.get("stubs/feed"));
        MainActivity main = Feeds.mainScreen();

        // The folder feed is expected to hold three rows; row 1 is the channel and row 2 the
        // website used below.
        assertEquals(3, main.listView.getChildCount());
        assertEquals("Maasranga TV", ((TextView) main.listView.getChildAt(0).findViewById(R.id.hline)).getText().toString());
        assertEquals("Live Score", ((TextView) main.listView.getChildAt(2).findViewById(R.id.hline)).getText().toString());
        assertEquals(View.GONE, main.Nomatchfound.getVisibility());
    }

    @Test
    public void channelRowPlaysItsStream() throws Exception {
        server = Feeds.serve(Paths.get("stubs/feed"));
        Intent intent = clickRow(Feeds.mainScreen(), 1);

        assertEquals(video.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://stream.example/news24/index.m3u8", intent.getStringExtra("live_url"));
        video player = Robolectric.buildActivity(video.class, intent).setup().get();
        ShadowVideoView shadow = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("http://stream.example/news24/index.m3u8", shadow.getVideoURIString());
        // START shows that video.onCreate both set the address and called start.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    @Test
    public void websiteRowShowsThePageInLandscape() throws Exception {
        server = Feeds.serve(Paths.get("stubs/feed"));
        Intent intent = clickRow(Feeds.mainScreen(), 2);

        assertEquals(webActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://web.example/score", intent.getStringExtra("web_url"));
        assertEquals("Live Score", intent.getStringExtra("title"));
        assertEquals("yes", intent.getStringExtra("landscape_mode"));
        webActivity web = Robolectric.buildActivity(webActivity.class, intent).setup().get();
        assertEquals("http://web.example/score", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Live Score", web.getTitle().toString());
        // The row's "yes" must reach webActivity and become a landscape request.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
    }

    @Test
    public void websiteRowSendsItsOwnOrientation() throws Exception {
        // The server matches only the last path segment, so this name must be the file name at the
        // end of URL_LIVE. Two website rows with opposite modes check that row 0 sends its own
        // "yes".
        server = Feeds.serve("allhouse2220.json", "{\"data\":{\"status\":\"on\",\"main\":{\"live_data\":["
                + "{\"id\":\"1\",\"name\":\"Score\",\"type\":\"website\",\"url\":\"http://web.example/score\",\"image_url\":\"\",\"landscape_mode\":\"yes\"},"
                + "{\"id\":\"2\",\"name\":\"News\",\"type\":\"website\",\"url\":\"http://web.example/news\",\"image_url\":\"\",\"landscape_mode\":\"no\"}]}}}");
        assertEquals("yes", clickRow(Feeds.mainScreen(), 0).getStringExtra("landscape_mode"));
    }

    @Test
    public void failedLoadShowsToastAndNoData() throws Exception {
        // No file matching the feed's name exists, so the request gets a 404, which Volley treats
        // as an error and sends to the connection toast.
        server = Feeds.serve("other.json", null);
        MainActivity main = Feeds.mainScreen();

        assertEquals("Cannot connect to Internet...Please check your connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.Nomatchfound.getVisibility());
    }

    @Test
    public void offFeedOpensTheNotice() throws Exception {
        server = Feeds.serve("allhouse2220.json", "{\"data\":{\"status\":\"off\",\"message\":\"Moved\",\"url_text\":\"Get the new app\",\"url_path\":\"http://apps.example/new\"}}");
        // With status off no rows are listed; the first started activity is the notice.
        Intent intent = shadowOf(Feeds.mainScreen()).getNextStartedActivity();

        assertEquals(App_On_Off_dialog.class.getName(), intent.getComponent().getClassName());
        assertEquals("Moved", intent.getStringExtra("message"));
        assertEquals("Get the new app", intent.getStringExtra("url_text"));
        assertEquals("http://apps.example/new", intent.getStringExtra("url_path"));
    }
}
