/*
 * Builds the notice screen from the three extras the main screen sends, then reads its message,
 * url and ok views to check the texts, the link and closing.
 */
package com.dalriZo.maasrangaTvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOnOffDialogTest {

    /**
     * Only the message and link text vary; url_path is fixed so the link test can compare it.
     */
    App_On_Off_dialog notice(String message, String urlText) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), App_On_Off_dialog.class)
                .putExtra("message", message).putExtra("url_text", urlText).putExtra("url_path", "http://apps.example/new");
        return Robolectric.buildActivity(App_On_Off_dialog.class, intent).setup().get();
    }

    @Test
    public void showsTheNoticeWhoseLinkOpensItsPathAndOkCloses() {
        App_On_Off_dialog dialog = notice("Moved", "Get the new app");
        assertEquals("Moved", dialog.message.getText().toString());
        assertEquals("Get the new app", dialog.url.getText().toString());

        dialog.url.performClick();
        // The shadow records the started intent instead of launching it; clicking the link must
        // give a VIEW intent whose data is url_path.
        Intent browse = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://apps.example/new", browse.getDataString());

        dialog.ok.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void emptyMessageAndLinkLeaveBothTextsEmpty() {
        // Empty extras come through as empty texts, not placeholders.
        App_On_Off_dialog dialog = notice("", "");
        assertEquals("", dialog.message.getText().toString());
        assertEquals("", dialog.url.getText().toString());
    }
}
