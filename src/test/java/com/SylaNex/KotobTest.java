/*
 * Tests the interstitial gate in front of Kotob's book buttons. The first tap on a fresh Kotob
 * shows the ad and opens its screen once the ad is dismissed or fails to show; later taps find no
 * ad and open the screen at once. Messages logged under "TAG" tell which path ran.
 */
package com.SylaNex;

import static com.SylaNex.Screens.next;
import static com.SylaNex.Screens.started;
import static com.SylaNex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KotobTest {

    /**
     * Reaches Kotob the way a user does, so Start.launch's provider setup has already run.
     */
    private static Kotob openKotob() throws Exception {
        tap(Start.launch(), "مؤلفات الإمام الطريفي");
        return next(Kotob.class);
    }

    /**
     * Counts exact matches among everything logged under "TAG" since the test began, so the checks
     * below are running totals.
     */
    private static int logged(String message) {
        return (int) ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void aTapShowsTheAdThenOpensTheBookAndTheNextTapOpensDirectly() throws Exception {
        Kotob kotob = openKotob();

        // The ad is shown and dismissed within the click itself, so both messages are already
        // logged and Part1 has been started.
        kotob.findViewById(R.id.bb3).performClick();
        assertEquals(1, logged("The ad was shown."));
        assertEquals(1, logged("The ad was dismissed."));
        started(Part1.class);

        // The ad is used up: the shown count stays at 1, the not-ready message appears once and
        // Ma5 opens directly.
        kotob.findViewById(R.id.bb5).performClick();
        assertEquals(1, logged("The ad was shown."));
        assertEquals(1, logged("The interstitial ad wasnt ready yet."));
        started(Ma5.class);

        kotob.onBackPressed();
        started(MainActivity.class);
        assertTrue(kotob.isFinishing());
    }

    /** An ad that fails to show is dropped, and the book opens as if it had been dismissed. */
    @Test
    public void anAdThatFailsToShowStillOpensTheBook() throws Exception {
        Kotob kotob = openKotob();
        // Reads Kotob's private loaded ad, takes its full-screen callback and clears that field,
        // so only the failure fired below decides the outcome of the tap.
        Field held = Kotob.class.getDeclaredField("mInterstitialAd");
        held.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) held.get(kotob);
        Field callback = InterstitialAd.class.getDeclaredField("callback");
        callback.setAccessible(true);
        FullScreenContentCallback failing = (FullScreenContentCallback) callback.get(ad);
        callback.set(ad, null);

        kotob.findViewById(R.id.bb5).performClick();
        failing.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
        started(Ma5.class);
        // Besides opening Ma5, the failure path drops the held ad.
        assertNull(held.get(kotob));
    }

    /** Each button opens its screen, through the ad (first tap) and directly (second tap). */
    @Test
    public void everyButtonOpensItsScreenOnBothPaths() throws Exception {
        // Five rows go straight to readers (bb2, bb5, bb7, bb9, bb13); the rest go to contents
        // screens.
        Object[][] table = {
                {R.id.bb2, Ma2.class}, {R.id.bb3, Part1.class}, {R.id.bb4, Part2.class},
                {R.id.bb5, Ma5.class}, {R.id.bb6, Part3.class}, {R.id.bb7, Ma7.class},
                {R.id.bb8, Part4.class}, {R.id.bb9, Ma9.class}, {R.id.bb10, Part5.class},
                {R.id.bb11, Part6.class}, {R.id.bb12, Part7.class}, {R.id.bb13, Ma13.class},
                {R.id.bb14, Part8.class}, {R.id.bb15, Part9.class}, {R.id.bb16, Part10.class},
                {R.id.bb17, Part11.class}, {R.id.bb18, Part12.class}, {R.id.bb19, Part13.class},
                {R.id.bb20, Part14.class},
        };
        // Runs the host's startup once, providers included, because the Kotob screens below are
        // built directly rather than reached by taps.
        Start.launch();
        for (Object[] row : table) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[1];
            // A new Kotob for each row, so each row's first click meets an ad and its second finds
            // none.
            Kotob kotob = Robolectric.buildActivity(Kotob.class).setup().get();
            kotob.findViewById((int) row[0]).performClick();
            started(screen);
            kotob.findViewById((int) row[0]).performClick();
            started(screen);
        }
        // With 19 rows, each message must appear exactly 19 times: one show and one not-ready per
        // row.
        assertEquals(table.length, logged("The ad was shown."));
        assertEquals(table.length, logged("The interstitial ad wasnt ready yet."));
    }
}
