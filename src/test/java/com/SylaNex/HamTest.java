/*
 * Walks from the launcher to Ham by tapping the home button's words, then checks the action bar
 * title, the URL its WebView last loaded, that the bundled Xcc2.html is right-to-left HTML with a
 * heading, and that Up is consumed with MainActivity as the parent.
 */
package com.SylaNex;

import static com.SylaNex.Screens.next;
import static com.SylaNex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HamTest {

    @Test
    public void hamShowsTheBundledPageAndUpLeadsHome() throws Exception {
        tap(Start.launch(), "إقرأ للأهمية");
        Ham ham = next(Ham.class);
        assertEquals("إقرأ للأهمية", ham.getSupportActionBar().getTitle());

        WebView page = ham.findViewById(R.id.webview3);
        // The shadow only records the URL handed to the WebView and nothing is rendered, so the
        // asset's text is opened and read separately below.
        assertEquals("file:///android_asset/Xcc2.html", shadowOf(page).getLastLoadedUrl());
        // try-with-resources closes the asset stream even when the assertion inside fails.
        try (InputStream in = ham.getAssets().open("Xcc2.html")) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("dir=\"rtl\"") && html.contains("<h1>"));
        }

        // Up is handled, towards the parent that the manifest names (Robolectric does not carry
        // out navigateUpTo itself).
        assertTrue(ham.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), ham.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
