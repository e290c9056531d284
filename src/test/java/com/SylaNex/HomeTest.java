/*
 * Launches the app as Android would and taps each home button by its words, identifying the
 * started screen as Kotob, then Ham, by its action bar title.
 */
package com.SylaNex;

import static com.SylaNex.Screens.next;
import static com.SylaNex.Screens.tap;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeOpensTheBooksMenuAndTheHamPage() throws Exception {
        AppCompatActivity home = Start.launch();
        assertEquals(MainActivity.class, home.getClass());

        tap(home, "مؤلفات الإمام الطريفي");
        assertEquals("مؤلفات الإمام الطريفي", next(Kotob.class).getSupportActionBar().getTitle());

        // The same home instance serves both taps; next() consumes each started intent, so this
        // check sees only Ham's.
        tap(home, "إقرأ للأهمية");
        assertEquals("إقرأ للأهمية", next(Ham.class).getSupportActionBar().getTitle());
    }
}
