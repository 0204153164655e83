package com.dalriZo.maasrangaTvlive;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start, not a test: runs the feed stand-in and MainActivity, and prints what the main screen lists. */
@RunWith(RobolectricTestRunner.class)
public class StartMainScreen {

    @Test
    public void start() throws Exception {
        // Same folder as the tests, resolved against the working directory.
        HttpServer server = Feeds.serve(Paths.get("stubs/feed"));
        // Waits at most ten seconds; the rows printed are those laid out by then.
        MainActivity main = Feeds.mainScreen();
        System.out.println("Main screen lists " + main.listView.getChildCount() + " rows:");
        for (int i = 0; i < main.listView.getChildCount(); i++) {
            System.out.println("  " + ((TextView) main.listView.getChildAt(i).findViewById(R.id.hline)).getText());
        }
        server.stop(0);
    }
}
