/*
 * Tests MoreApp_View: reaching it from the main screen's button, listing apps from the served
 * folder and opening one, then the missing-file, non-JSON and empty-list paths. Tests that skip
 * the main screen build it with a null intent.
 */
package com.dalriZo.maasrangaTvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppViewTest {

    HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * waitUntil gives up silently after 200 polls of 50 ms, about 10 seconds, so a loader that
     * never hides fails the assertions instead of hanging.
     */
    MoreApp_View moreApps(Intent intent) throws Exception {
        MoreApp_View view = Robolectric.buildActivity(MoreApp_View.class, intent).setup().get();
        Feeds.waitUntil(() -> view.loader.getVisibility() == View.GONE);
        return view;
    }

    @Test
    public void mainScreenButtonListsAppsAndOpensTheTappedOne() throws Exception {
        server = Feeds.serve(Paths.get("stubs/feed"));
        // Only the button's intent is checked here; the main screen's own feed request is not
        // waited for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.more_apps).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreApp_View.class.getName(), opened.getComponent().getClassName());

        MoreApp_View view = moreApps(opened);
        shadowOf(view.listView).populateItems();
        assertEquals(2, view.listView.getChildCount());
        assertEquals("Radio Live", ((TextView) view.listView.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // Tapping row 1 must start a VIEW intent carrying that app's store link.
        view.listView.getChildAt(1).performClick();
        Intent app = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("market://details?id=com.example.radio", app.getDataString());
    }

    @Test
    public void errorStatusShowsServerToast() throws Exception {
        // No More_APP.json is served, so the request gets a 404; this screen's toast text differs
        // from the main screen's.
        server = Feeds.serve("other.json", null);
        MoreApp_View view = moreApps(null);
        assertEquals(View.GONE, view.loader.getVisibility());
        assertEquals("The server could not be found. Please try again after some time!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedThatIsNotJsonShowsErrorToast() throws Exception {
        // The .json name gets a JSON content type, yet parsing fails, so the toast carries the
        // JSONException message after "Error: " and no app is listed.
        server = Feeds.serve("More_APP.json", "not json");
        MoreApp_View view = moreApps(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertTrue(view.app_data_list.isEmpty());
        assertEquals(View.GONE, view.loader.getVisibility());
    }

    @Test
    public void emptyAppListShowsNoMatchText() throws Exception {
        // A valid structure with an empty app_data array adds nothing, so the loader hides and the
        // no-match text shows.
        server = Feeds.serve("More_APP.json", "{\"data\":{\"status\":\"on\",\"main\":{\"app_data\":[]}}}");
        MoreApp_View view = moreApps(null);
        assertEquals(View.GONE, view.loader.getVisibility());
        assertEquals(View.VISIBLE, view.Nomatchfound.getVisibility());
    }
}
