/*
 * Robolectric tests drive MainActivity only through view clicks, then check the count text, the
 * latest toast and what survives into a new activity. Each call to open builds a separate
 * instance, so a count read from a fresh one shows what was stored in the "MyAwesomeScore"
 * preferences under "score". The helpers return the activity so that clicks and reads can nest in
 * one expression.
 */
package com.garrora.astaghfarcounter;

import static com.garrora.astaghfarcounter.R.id.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import java.lang.Character.UnicodeBlock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views are ready for
     * findViewById.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks happen in argument order, so a sequence like tap, save, tap is replayed in that
     * order.
     */
    private static MainActivity click(MainActivity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
        return a;
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The phrase's script is judged by the Unicode block of its first character, so the test does
     * not depend on exact wording.
     */
    private static UnicodeBlock script(MainActivity a, int button) {
        return UnicodeBlock.of(text(click(a, button), dua_text).charAt(0));
    }

    @Test
    public void openShowsTheStoredCount() {
        assertEquals("0", text(open(), score_text));
        // Writes 7 straight to the preferences through a throwaway instance; only a newly opened
        // activity is expected to show it.
        open().getSharedPreferences("MyAwesomeScore", 0).edit().putInt("score", 7).commit();
        assertEquals("7", text(open(), score_text));
    }

    @Test
    public void tapCountsWithoutStoring() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("3", text(click(c.get(), tap_button, tap_button, tap_button), score_text));
        // After recreate the count of 3 remains, yet a new activity reads 0, so tapping alone
        // never stores the count.
        assertEquals("3", text(c.recreate().get(), score_text));
        assertEquals("0", text(open(), score_text));
    }

    @Test
    public void saveStoresTheCount() {
        click(open(), tap_button, tap_button, save_button);
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(open(), score_text));
    }

    @Test
    public void resetKeepsTheStoredCountUntilSave() {
        // Trace: tap gives 1, save stores 1, tap gives 2, reset shows 0; a new activity still
        // reads 1 because reset stores nothing.
        MainActivity a = click(open(), tap_button, save_button, tap_button, reset_button);
        assertEquals("0", text(a, score_text));
        assertEquals("Counter has been reset!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(open(), score_text));
    }

    @Test
    public void phraseButtonsSwapTheScriptOnly() {
        MainActivity a = click(open(), tap_button);
        assertEquals(UnicodeBlock.ARABIC, script(a, arab_button));
        assertEquals(UnicodeBlock.DEVANAGARI, script(a, hindi_button));
        assertEquals(UnicodeBlock.BASIC_LATIN, script(a, english_button));
        // Switching phrases leaves the single tap's count of 1 unchanged.
        assertEquals("1", text(a, score_text));
    }
}
