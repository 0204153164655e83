package com.dalriZo.maasrangaTvlive;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Points the app at the feed stand-in, and waits for its answers on the main looper. */
final class Feeds {

    static HttpServer serve(Path folder) throws IOException {
        // Port 0 lets the system pick a free port, read back below.
        HttpServer server = FeedServer.start(folder, 0);
        // These properties only route http URLs, not https, and nothing clears them, so they stay
        // set for later tests in the same JVM.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Serves a folder that holds one file only (no file at all when body is null). */
    static HttpServer serve(String name, String body) throws IOException {
        // A new folder on every call; with no file, every request gets 404.
        Path folder = Files.createTempDirectory("feed");
        if (body != null) {
            Files.write(folder.resolve(name), body.getBytes("UTF-8"));
        }
        return serve(folder);
    }

    /** The main screen once its feed has loaded, with its rows laid out. */
    static MainActivity mainScreen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both listeners hide the loader, so this ends on success and on error alike.
        waitUntil(() -> main.loader.getVisibility() == View.GONE);
        // Lays out the adapter's rows so getChildAt finds them.
        shadowOf(main.listView).populateItems();
        return main;
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Waits at most 200 × 50 ms = 10 s, then returns without failing; the callers' asserts
        // catch a load that never ended.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Volley posts its answers to the main looper, which only runs when idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
