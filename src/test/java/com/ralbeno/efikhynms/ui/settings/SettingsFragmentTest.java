/*
 * Robolectric tests open the settings screen from MainActivity's toolbar menu and move the
 * font-size slider. They check the preview label, the preview text size and the saved preference,
 * and that an opened hymn uses that size. They also check that the dark-mode switch saves its
 * state and sets the app-wide night mode. Each test starts with HymnScreens.resetAnimationClock
 * and ends with AppDriver.closeDatabase.
 */
package com.ralbeno.efikhynms.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.HymnScreens;
import com.ralbeno.efikhynms.ui.MainActivity;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Before
    public void setUp() {
        HymnScreens.resetAnimationClock();
    }

    @After
    public void tearDown() {
        AppDriver.closeDatabase();
    }

    private static void openSettings(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // MainActivity returns super's false for the items it handles, so the result is not checked.
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        // Waits until the slider exists, so later findViewById calls see the settings views rather
        // than null; 10_000 is the limit passed to runUntil.
        AppDriver.runUntil(() -> main.findViewById(R.id.fontSizeSeekBar) != null, 10_000);
    }

    private static float sp(MainActivity main, int size) {
        // getTextSize returns pixels, so sizes are turned from sp to pixels with the device's
        // display metrics before comparing.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, main.getResources().getDisplayMetrics());
    }

    private static void assertPreview(MainActivity main, String label, int size) {
        assertEquals(label, ((TextView) main.findViewById(R.id.fontSize)).getText().toString());
        assertEquals(sp(main, size), ((TextView) main.findViewById(R.id.previewText)).getTextSize(), 0.01f);
    }

    private static SharedPreferences preferences(MainActivity main) {
        // Mode 0 is Context.MODE_PRIVATE; the file name must match the one the settings code
        // writes to.
        return main.getSharedPreferences("com.ralbeno.efikhynms.preference", 0);
    }

    @Test
    public void theSliderSetsTheViewersFontSizeAndTheSwitchSavesAndAppliesDarkMode() {
        MainActivity main = AppDriver.startMain();
        openSettings(main);
        IndicatorSeekBar bar = main.findViewById(R.id.fontSizeSeekBar);
        // The default progress 25 is tick 1, which the test expects to show "Medium" at 25 sp.
        assertEquals(25, bar.getProgress());
        assertPreview(main, "Medium", 25);

        // Progress 100 is tick 4, so the size is 20 + 5 × 4 = 40 sp.
        bar.setProgress(100f);
        assertPreview(main, "Largest", 40);
        assertEquals(40, preferences(main).getInt("KEY_HYMN_FONT_SIZE", 0));
        HymnScreens.back(main);
        HymnScreens.openHymn(main, 0);
        assertEquals(sp(main, 40), HymnScreens.shownHymn(main).getTextSize(), 0.01f);

        HymnScreens.back(main);
        openSettings(main);
        SwitchCompat darkMode = main.findViewById(R.id.darkModeSwitch);
        assertFalse(darkMode.isChecked());
        darkMode.performClick();
        assertTrue(preferences(main).getBoolean("KEY_IS_DARK_MODE_ENABLED", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void eachStepHasItsSizeAndTheSavedStepIsShownOnReopening() {
        MainActivity main = AppDriver.startMain();
        openSettings(main);
        IndicatorSeekBar bar = main.findViewById(R.id.fontSizeSeekBar);
        String[] labels = {"Small", "Medium", "Large", "Extra Large", "Largest"};
        for (int step = 0; step < 5; step++) {
            // Tick step sits at progress step × 25 and should show 20 + 5 × step sp; for example
            // step 2 gives progress 50, "Large" and 30 sp.
            bar.setProgress(step * 25f);
            assertPreview(main, labels[step], 20 + 5 * step);
            assertEquals(20 + 5 * step, preferences(main).getInt("KEY_HYMN_FONT_SIZE", 0));
        }
        // 65 / 25 = 2.6 rounds to tick 3, so the slider rests on 75 and shows 35 sp.
        bar.setProgress(65f);
        assertPreview(main, "Extra Large", 35);

        HymnScreens.back(main);
        openSettings(main);
        // Reopening rebuilds the screen, so progress 75 must come from the saved 35.
        assertEquals(75, ((IndicatorSeekBar) main.findViewById(R.id.fontSizeSeekBar)).getProgress());
        assertPreview(main, "Extra Large", 35);
    }
}
