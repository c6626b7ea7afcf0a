/*
 * Robolectric tests of the main screen, reached through the real launcher and seeding path. They
 * cover bottom-bar tabs and toolbar titles, the About, Donate and Settings screens from the
 * toolbar menu, the donate button's browser intent, and how toolbar elevation and bottom-bar
 * visibility follow the navigation destination. After every tap, menu pick, back press or navigate
 * call, the main looper is idled so the navigation and view changes apply before the assertions
 * run.
 */
package com.ralbeno.efikhynms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen, About and Donate. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        AppDriver.closeDatabase();
    }

    @Test
    public void bottomNavigationSwitchesTabsAndTheMenuOpensAboutDonateAndSettings() {
        // startMain waits through first-run seeding, so the database already holds the book.
        MainActivity main = AppDriver.startMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The start destination is Home, and its title shows in both the toolbar and the support
        // action bar.
        assertEquals("Home", toolbar.getTitle().toString());
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());

        int[] tabs = {R.id.hymnsFragment, R.id.searchFragment, R.id.favouriteFragment, R.id.homeFragment};
        String[] titles = {"Hymns", "Search", "Favourites", "Home"};
        for (int i = 0; i < tabs.length; i++) {
            // The bottom bar's item ids are the destination ids, so a click on an item navigates
            // to the destination with that id.
            main.findViewById(R.id.bottomNavigationView).findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], destination(main));
            assertEquals(titles[i], toolbar.getTitle().toString());
        }

        clickMenu(main, R.id.action_about);
        assertEquals(R.id.fragmentAbout, destination(main));
        assertEquals("About", toolbar.getTitle().toString());
        // The About screen must show the whole about_text string in one of its visible text views.
        assertTrue(AppDriver.visibleTexts(main.findViewById(R.id.nav_host_fragment))
                .contains(main.getString(R.string.about_text)));

        // Each menu screen is left with back before the next one is picked, so every pick starts
        // from the tab.
        back(main);
        clickMenu(main, R.id.action_donate);
        assertEquals(R.id.fragmentDonate, destination(main));

        back(main);
        clickMenu(main, R.id.action_settings);
        assertEquals(R.id.settingsFragment, destination(main));
    }

    @Test
    public void theDonateButtonOpensTheDonationPageInABrowser() {
        MainActivity main = AppDriver.startMain();
        clickMenu(main, R.id.action_donate);
        // The button starts an ACTION_VIEW intent. The shadow records it instead of opening a
        // browser.
        main.findViewById(R.id.donateViaPayStack).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://donate.example/pay", intent.getDataString());
    }

    /** Search has a flat toolbar and every other screen 8; only the four tabs show the bottom bar. */
    @Test
    public void toolbarElevationAndBottomBarFollowTheDestination() {
        MainActivity main = AppDriver.startMain();
        NavController nav = HymnScreens.nav(main);
        Bundle hymn = new Bundle();
        // The viewer needs a hymn argument under the key "hymn", and the first stored hymn is
        // used.
        hymn.putParcelable("hymn", AppDriver.repository().getAllHymns().blockingFirst().get(0));
        int[] destinations = {R.id.homeFragment, R.id.hymnsFragment, R.id.favouriteFragment,
                R.id.hymnViewerFragment, R.id.settingsFragment, R.id.fragmentAbout, R.id.fragmentDonate};
        // Matches destinations index by index: only home, hymns and favourites keep the bottom
        // bar.
        boolean[] bottomBar = {true, true, true, false, false, false, false};
        for (int i = 0; i < destinations.length; i++) {
            // Each destination follows the flat search screen, so a kept elevation shows.
            nav.navigate(R.id.searchFragment);
            shadowOf(Looper.getMainLooper()).idle();
            // Search is the one destination with elevation 0, and it keeps the bottom bar.
            assertLooks(main, 0f, true);

            // Only the viewer gets arguments; every other destination is navigated to with null.
            nav.navigate(destinations[i], destinations[i] == R.id.hymnViewerFragment ? hymn : null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(destinations[i], destination(main));
            // Each destination must raise the elevation back to 8 after the flat search screen.
            assertLooks(main, 8f, bottomBar[i]);
        }
    }

    private static void assertLooks(MainActivity main, float elevation, boolean bottomBar) {
        // A tolerance of 0 accepts only the exact elevation.
        assertEquals(elevation, main.findViewById(R.id.toolbar).getElevation(), 0f);
        assertEquals(bottomBar ? View.VISIBLE : View.GONE,
                main.findViewById(R.id.bottomNavigationView).getVisibility());
    }

    private static int destination(MainActivity main) {
        return HymnScreens.nav(main).getCurrentDestination().getId();
    }

    /** Picks the item from the toolbar's options menu, as a tap in its overflow does. */
    private static void clickMenu(MainActivity main, int itemId) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(itemId));
        // performIdentifierAction delivers the item as a selection without opening the overflow
        // popup.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity main) {
        // Going through the dispatcher lets the registered back callbacks, such as navigation's,
        // handle the press.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
