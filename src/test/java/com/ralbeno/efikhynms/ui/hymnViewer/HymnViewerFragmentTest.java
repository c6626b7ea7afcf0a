/*
 * Robolectric tests of the hymn viewer. They check which hymn's text it shows after opening,
 * moving with the forward and back buttons, and typing a number. They also check that a hymn's
 * last-viewed time is stored only after it has stayed on screen for ten seconds. Time is advanced
 * by idling the main looper, and viewedAt reads the stored hymn back. openHymn takes a zero-based
 * list position while textOf takes a hymn number, so position 1 shows hymn 2.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.HymnScreens;
import com.ralbeno.efikhynms.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The hymn viewer. */
@RunWith(RobolectricTestRunner.class)
public class HymnViewerFragmentTest {
    @Before
    public void setUp() {
        // Resets HymnScreens' animation clock before each test starts the activity.
        HymnScreens.resetAnimationClock();
    }

    @After
    public void tearDown() {
        AppDriver.closeDatabase();
    }

    private static String shown(MainActivity main) {
        return HymnScreens.shownHymn(main).getText().toString();
    }

    private static void waitSeconds(int seconds) {
        // idleFor moves Robolectric's main-looper clock forward by the duration and runs whatever
        // becomes due, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static long viewedAt(int number) {
        // A value of 0 means no last-viewed time is stored for that hymn.
        return HymnScreens.stored(number).getTimeLastViewed();
    }

    @Test
    public void theViewerShowsTheGivenHymnMovesAndSavesAHymnShownForTenSeconds() {
        MainActivity main = AppDriver.startMain();
        HymnScreens.openHymn(main, 1);
        TextView page = HymnScreens.shownHymn(main);
        assertEquals(HymnScreens.textOf(2), page.getText().toString());
        // The expected size is 25sp converted to pixels with the display metrics, allowing 0.01
        // pixels of difference.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25,
                main.getResources().getDisplayMetrics()), page.getTextSize(), 0.01f);

        main.findViewById(R.id.forwardButton).performClick();
        assertEquals(HymnScreens.textOf(3), shown(main));
        main.findViewById(R.id.backButton).performClick();
        assertEquals(HymnScreens.textOf(2), shown(main));
        ((EditText) main.findViewById(R.id.hymnNumber)).setText("12");
        // Typing a number jumps straight to that hymn, without stepping through the ones in
        // between.
        assertEquals(HymnScreens.textOf(12), shown(main));

        // Hymn 12 stays shown for ten seconds, so its time is saved. Hymns 2 and 3 were left
        // almost at once, so their times stay 0.
        waitSeconds(10);
        // The stored value is polled because the write may finish after the looper has gone idle.
        AppDriver.runUntil(() -> viewedAt(12) > 0, 10_000);
        assertEquals(0, viewedAt(2));
        assertEquals(0, viewedAt(3));
    }

    @Test
    public void movesPastEitherEndOrToAnUnknownNumberKeepTheHymnShown() {
        MainActivity main = AppDriver.startMain();
        // Position 0 shows hymn 1, the first, so back leaves it in place.
        HymnScreens.openHymn(main, 0);
        assertEquals(HymnScreens.textOf(1), shown(main));
        main.findViewById(R.id.backButton).performClick();
        assertEquals(HymnScreens.textOf(1), shown(main));

        EditText number = main.findViewById(R.id.hymnNumber);
        // 401 is past the last hymn, 400, so hymn 1 stays shown.
        number.setText("401");
        assertEquals(HymnScreens.textOf(1), shown(main));
        // The spaces around the number are ignored. Forward from the last hymn then stays on hymn
        // 400.
        number.setText(" 400 ");
        assertEquals(HymnScreens.textOf(400), shown(main));
        main.findViewById(R.id.forwardButton).performClick();
        assertEquals(HymnScreens.textOf(400), shown(main));
    }

    @Test
    public void leavingAHymnBeforeTenSecondsSavesNothingForIt() {
        MainActivity main = AppDriver.startMain();
        HymnScreens.openHymn(main, 4);
        assertEquals(HymnScreens.textOf(5), shown(main));
        // Hymn 5 is shown for nine seconds and hymn 6 for nine. The ten seconds after leaving the
        // viewer must not save hymn 6 either.
        waitSeconds(9);
        main.findViewById(R.id.forwardButton).performClick();
        assertEquals(HymnScreens.textOf(6), shown(main));
        waitSeconds(9);
        HymnScreens.back(main);
        waitSeconds(10);

        // Position 7 is hymn 8. Its ten-second save shows that saving works in this run, so the 0
        // for hymns 5 and 6 means they were skipped.
        HymnScreens.openHymn(main, 7);
        waitSeconds(10);
        AppDriver.runUntil(() -> viewedAt(8) > 0, 10_000);
        assertEquals(0, viewedAt(5));
        assertEquals(0, viewedAt(6));
    }
}
