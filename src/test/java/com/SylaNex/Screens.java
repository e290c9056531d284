/*
 * Helpers that follow the app between screens: a tap's result is read back as the next started
 * intent, and next() builds that activity with the very same intent, extras included.
 */
package com.SylaNex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Follows the app from one screen to the next, as Android would. */
final class Screens {
    private Screens() {
    }

    /** Taps the control on the screen that shows these words. */
    static void tap(Activity screen, String words) {
        ArrayList<View> found = new ArrayList<>();
        // A TextView matches any label that contains the words, ignoring case. The search starts
        // at the content view, so the action bar title is left out, and exactly one match is
        // required.
        screen.findViewById(android.R.id.content).findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(words, 1, found.size());
        found.get(0).performClick();
    }

    /** The intent of the last screen started, checked to be of the given activity. */
    static Intent started(Class<? extends Activity> screen) {
        // Each call removes one intent from the queue; when none is left, the result is null and
        // the next line throws NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that was last started, checked to be of the given activity. */
    static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }
}
