/*
 * Tests the readers and their contents screens. Each reader is built with the intent a contents
 * screen would send and its PDF is decoded at once; then page count, current page, saved pages,
 * night mode, Back and the contents button are checked. Two tables repeat these checks over every
 * reader and the last six contents screens.
 */
package com.SylaNex;

import static com.SylaNex.Screens.started;
import static com.SylaNex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /**
     * Runs AsyncTask work on the calling thread, so a PDF decodes inside setup instead of on an
     * executor the test never drains.
     */
    @Before
    public void decodeAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens a reader as its contents screen does, and waits for its PDF to load. */
    private static <T extends Activity> T read(Class<T> reader, Intent intent) {
        T activity = Robolectric.buildActivity(reader, intent).setup().get();
        // Drains what setup posted to the main looper, so page count and current page are settled
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static PDFView pdf(Activity reader) {
        return reader.findViewById(R.id.pdfview);
    }

    @Test
    public void aContentsButtonOpensItsReaderAtThatPart() throws Exception {
        Start.launch();
        Part1 contents = Robolectric.buildActivity(Part1.class).setup().get();
        tap(contents, "الجزء الثاني");
        // The intent the tap produced is the one Ma3 is built with, so the extra arrives exactly
        // as sent.
        Ma3 reader = read(Ma3.class, started(Ma3.class));
        assertEquals(2, reader.getIntent().getIntExtra("p", -1));
        assertEquals(5, pdf(reader).getPageCount());
        // Index 2 of a five-page book, matching the extra, shows that "p" counts from zero.
        assertEquals(2, pdf(reader).getCurrentPage());
    }

    @Test
    public void aSavedPageIsWhereReadingResumes() throws Exception {
        // Opened at index 3; the click that follows must toast the R.string.حفظ text, compared
        // through the resource rather than a literal.
        Ma8 reader = read(Ma8.class, new Intent().putExtra("p", 3));
        assertEquals(3, pdf(reader).getCurrentPage());
        reader.findViewById(R.id.b).performClick();
        assertEquals(reader.getString(R.string.حفظ), ShadowToast.getTextOfLatestToast());

        Part4 contents = Robolectric.buildActivity(Part4.class).setup().get();
        tap(contents, "متابعة القراءة");
        Intent resume = started(Ma8.class);
        // The resume button sends 100000 instead of a page, and reopening Ma8 with it lands on 3,
        // the index stored above.
        assertEquals(100000, resume.getIntExtra("p", -1));
        assertEquals(3, pdf(read(Ma8.class, resume)).getCurrentPage());
    }

    /**
     * Each book keeps its own saved page: the books without contents reopen at theirs, and a save
     * in another book leaves them and the resumed book alone.
     */
    @Test
    public void eachBookKeepsItsOwnSavedPage() {
        // Ma8 stores 3 and Ma15 stores 4 before the loop, so later reads can show that each book
        // keeps its own page.
        read(Ma8.class, new Intent().putExtra("p", 3)).findViewById(R.id.b).performClick();
        read(Ma15.class, new Intent().putExtra("p", 4)).findViewById(R.id.b).performClick();
        // page runs 1, 2, 3, so Ma5 stores 1, Ma7 2 and Ma13 3; each is reopened with an empty
        // intent.
        int page = 1;
        for (Class<? extends Activity> book : Arrays.asList(Ma5.class, Ma7.class, Ma13.class)) {
            Activity reader = read(book, new Intent());
            pdf(reader).jumpTo(page);
            reader.findViewById(R.id.b).performClick();
            assertEquals(book.getName(), page, pdf(read(book, new Intent())).getCurrentPage());
            page++;
        }
        // Ma5 still reads 1 after later saves elsewhere, and Ma8 resumed with 100000 still gives 3
        // although Ma15 stored 4.
        assertEquals(1, pdf(read(Ma5.class, new Intent())).getCurrentPage());
        assertEquals(3, pdf(read(Ma8.class, new Intent().putExtra("p", 100000))).getCurrentPage());
    }

    @Test
    public void modeTogglesNightModeAndBackGoesToTheBooksMenu() {
        Ma16 reader = read(Ma16.class, new Intent().putExtra("p", 0));
        tap(reader, "الوضع الليلي");
        // The test reads IsNightOn directly, so that field has to stay visible to this package.
        assertTrue(reader.IsNightOn);
        assertEquals("تم تفعيل الوضع الليلي", ShadowToast.getTextOfLatestToast());
        tap(reader, "الوضع الليلي");
        assertFalse(reader.IsNightOn);
        // The off message ends with a space, and assertEquals compares it exactly.
        assertEquals("تم الغاء تفعيل الوضع الليلي ", ShadowToast.getTextOfLatestToast());

        reader.onBackPressed();
        started(Kotob.class);
        assertTrue(reader.isFinishing());
    }

    /**
     * Every reader loads its own five-page book at the page asked for (Ma2, Ma5, Ma7, Ma9 and Ma13,
     * with nothing saved, at the first page), inflates its buttons as AppCompat's, and its contents
     * button opens its contents screen.
     */
    @Test
    public void everyReaderOpensItsBookAndItsContents() {
        // Columns: the reader, the page index expected after opening with "p" set to 1, and the
        // screen started by tapping الفهرس.
        Object[][] table = {
                {Ma2.class, 0, MainActivity.class}, {Ma3.class, 1, Part1.class},
                {Ma4.class, 1, Part2.class}, {Ma5.class, 0, MainActivity.class},
                {Ma6.class, 1, Part3.class}, {Ma7.class, 0, MainActivity.class},
                {Ma8.class, 1, Part4.class}, {Ma9.class, 0, MainActivity.class},
                {Ma10.class, 1, Part5.class}, {Ma11.class, 1, Part6.class},
                {Ma12.class, 1, Part7.class}, {Ma13.class, 0, Part13.class},
                {Ma14.class, 1, Part8.class}, {Ma15.class, 1, MainActivity.class},
                {Ma16.class, 1, Part10.class}, {Ma17.class, 1, Part11.class},
                {Ma18.class, 1, Part12.class}, {Ma19.class, 1, Part13.class},
                {Ma20.class, 1, Part14.class},
        };
        for (Object[] row : table) {
            @SuppressWarnings("unchecked")
            Activity reader = read((Class<? extends Activity>) row[0], new Intent().putExtra("p", 1));
            assertEquals(reader.getClass().getName(), 5, pdf(reader).getPageCount());
            assertEquals(reader.getClass().getName(), row[1], pdf(reader).getCurrentPage());
            // AppCompatActivity's inflater turns a layout Button into AppCompatButton, so a plain
            // Button at child index 1 would fail this check.
            assertTrue(reader.getClass().getName(), reader.<ViewGroup>findViewById(R.id.bar).getChildAt(1) instanceof AppCompatButton);
            tap(reader, "الفهرس");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> contents = (Class<? extends Activity>) row[2];
            // One intent is popped per row, so a reader that starts nothing, or the wrong screen,
            // fails at its own row.
            started(contents);
        }
    }

    /** Contents screens Part9 to Part14 open the readers of books 15 to 20. */
    @Test
    public void theLastContentsScreensOpenTheirReaders() {
        Object[][] table = {
                {Part9.class, Ma15.class}, {Part10.class, Ma16.class}, {Part11.class, Ma17.class},
                {Part12.class, Ma18.class}, {Part13.class, Ma19.class}, {Part14.class, Ma20.class},
        };
        for (Object[] row : table) {
            @SuppressWarnings("unchecked")
            Activity contents = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().get();
            tap(contents, "الجزء الأول");
            @SuppressWarnings("unchecked")
            Intent intent = started((Class<? extends Activity>) row[1]);
            // The first part's button sends page index 0 to every one of these readers.
            assertEquals(0, intent.getIntExtra("p", -1));
        }
    }
}
