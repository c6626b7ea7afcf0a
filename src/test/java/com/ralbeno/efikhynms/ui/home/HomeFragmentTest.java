/*
 * Robolectric tests of the home screen. They cover the greeting, date, weather icon and
 * hymn-of-the-day card, the favourites list beneath them with its "last read" label, and the rule
 * that picks a greeting for each hour. halfPast pins the time-dependent checks by replacing the
 * JVM's default time zone so that the present moment reads as half past a chosen hour. tearDown
 * restores the saved zone and closes the database. Favourites are set by writing flagged copies
 * through the repository, and assertOpened checks the navigation destination and its argument
 * after a tap.
 */
package com.ralbeno.efikhynms.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.HymnScreens;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.MainActivity;
import com.ralbeno.efikhynms.ui.base.GreetingFragment.Greeting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The default zone when the test instance is created. JUnit makes a new instance for each
     * test, so this is the zone as it was before that test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        AppDriver.closeDatabase();
        // TimeZone.setDefault changes the zone for the whole JVM, so without this restore the zone
        // set by halfPast would carry into later tests.
        TimeZone.setDefault(zone);
    }

    @Test
    public void homeShowsTheGreetingTheHymnOfTheDayAndTheFavouritesThatOpenTheViewer() {
        // 13:30 falls in the 12-15 band, which gives "Hello, Good Day!" and the sun icon. The half
        // hour leaves 30 minutes before the next band starts.
        halfPast(13);
        MainActivity main = AppDriver.startMain();
        View card = main.findViewById(R.id.hymnOfTheDayCard);
        // The card turning visible shows that the hymn of the day has loaded; the test polls for
        // up to 30 seconds.
        AppDriver.runUntil(() -> card.getVisibility() == View.VISIBLE, 30_000);

        assertEquals("Hello, Good Day!", text(main, R.id.greetings));
        // The expected date is built with the same pattern and the en-NG locale. SimpleDateFormat
        // formats in the default zone that halfPast set.
        assertEquals(new SimpleDateFormat("EEEE dd, MMMM", new Locale("en", "NG")).format(new Date()),
                text(main, R.id.date));
        // Each getDrawable call returns a separate object, so the test compares constant states to
        // check that both come from the same resource.
        assertSame(main.getDrawable(R.drawable.ic_sun).getConstantState(),
                ((ImageView) main.findViewById(R.id.weatherIcons)).getDrawable().getConstantState());

        // The hymn of the day: ViewProviders counts whole days since 1 January, local time.
        List<Hymn> hymns = AppDriver.repository().getAllHymns().blockingFirst();
        // getDayOfYear starts at 1, so 1 January maps to index 0 and day 366 of a leap year to
        // index 365. LocalDate.now also reads the zone set by halfPast.
        Hymn today = hymns.get(LocalDate.now().getDayOfYear() - 1);
        assertEquals(today.getNumber(), text(card, R.id.hymnNumber));
        assertEquals(today.getTitle(), text(card, R.id.hymnTitle));
        // No hymn is a favourite yet, so the list stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.lastReadListView).getVisibility());
        card.performClick();
        assertOpened(main, today);

        // Favourites set as the options sheet does, after the start; the list follows them.
        Hymn second = hymns.get(7);
        // Index 7 is marked before index 2, yet index 2 is expected on top, so the order does not
        // follow the order of marking.
        Hymn first = hymns.get(2);
        AppDriver.repository().updateHymn(favourite(second)).blockingAwait();
        AppDriver.repository().updateHymn(favourite(first)).blockingAwait();
        // Back leaves the viewer and returns to home, where the list has to pick up favourites
        // written after start-up.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favourites = main.findViewById(R.id.lastReadListView);
        // The test waits for both conditions, because the list can turn visible before its two
        // rows are attached.
        AppDriver.runUntil(() -> favourites.getVisibility() == View.VISIBLE
                && favourites.getChildCount() == 2, 30_000);
        assertEquals(first.getTitle(), text(favourites.getChildAt(0), R.id.hymnTitle));
        assertEquals(second.getTitle(), text(favourites.getChildAt(1), R.id.hymnTitle));
        favourites.getChildAt(1).performClick();
        assertOpened(main, second);
    }

    /** Only the first row shows the label, also when a row's holder is reused at another position. */
    @Test
    public void onlyTheFirstFavouriteShowsTheLastReadLabel() {
        MainActivity main = AppDriver.startMain();
        RecyclerView favourites = main.findViewById(R.id.lastReadListView);
        List<Hymn> hymns = AppDriver.repository().getAllHymns().blockingFirst();
        AppDriver.repository().updateHymn(favourite(hymns.get(2))).blockingAwait();
        AppDriver.repository().updateHymn(favourite(hymns.get(7))).blockingAwait();
        // The test also waits until no animation is running, so the children reflect the settled
        // layout rather than rows still animating in or out.
        AppDriver.runUntil(() -> favourites.getChildCount() == 2 && !favourites.isAnimating(), 30_000);
        assertEquals(View.VISIBLE, favourites.getChildAt(0).findViewById(R.id.lastReadLabel).getVisibility());

        // The first row's holder goes back to the pool and comes out again for the second row.
        AppDriver.repository().updateHymn(hymns.get(2)).blockingAwait();
        // The write above stores index 2 as it was read before being marked, which clears its flag
        // and leaves one row.
        AppDriver.runUntil(() -> favourites.getChildCount() == 1 && !favourites.isAnimating(), 30_000);
        // The newly marked hymn lands at position 1, so it can be bound to the holder that showed
        // the label at position 0.
        AppDriver.repository().updateHymn(favourite(hymns.get(9))).blockingAwait();
        AppDriver.runUntil(() -> favourites.getChildCount() == 2 && !favourites.isAnimating(), 30_000);
        // The row is found by adapter position, because the order of children need not match
        // adapter positions after items are added and removed.
        View second = favourites.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(hymns.get(9).getTitle(), text(second, R.id.hymnTitle));
        // The reused holder had the label showing, so this checks that binding at a later position
        // hides it again.
        assertEquals(View.GONE, second.findViewById(R.id.lastReadLabel).getVisibility());
    }

    /** Hours 0-4 and 21-23 show the night icon, 5-11 sunrise, 12-15 sun and 16-20 sunset. */
    @Test
    public void theGreetingFollowsTheHourOfTheDay() {
        // A fragment that is never attached is enough here; between calls the loop changes only
        // the default zone.
        HomeFragment home = new HomeFragment();
        for (int hour = 0; hour < 24; hour++) {
            // For example, hour 4 gives the night icon with the morning text, and hour 21 gives
            // the night icon with "Hello, Good Night!".
            Greeting expected = hour < 5 ? new Greeting("Hello, Good Morning!", R.drawable.ic_night)
                    : hour < 12 ? new Greeting("Hello, Good Morning!", R.drawable.ic_sunrise)
                    : hour < 16 ? new Greeting("Hello, Good Day!", R.drawable.ic_sun)
                    : hour < 21 ? new Greeting("Hello, Good Evening!", R.drawable.ic_sun_set)
                    : new Greeting("Hello, Good Night!", R.drawable.ic_night);
            halfPast(hour);
            // The message names the hour that failed.
            assertEquals("hour " + hour, expected, home.getGreeting());
        }
    }

    /** Sets a fixed-offset default time zone in which it is now half past the hour. */
    private static void halfPast(int hour) {
        // Minutes since midnight UTC, from 0 to 1439. Epoch seconds ignore leap seconds, so every
        // day has exactly 1440 minutes.
        long utcMinute = Instant.now().getEpochSecond() / 60 % 1440;
        // floorMod keeps the result between 0 and 1439 when the target comes before the UTC
        // minute. For example, for hour 13 at 20:00 UTC, 810 - 1200 = -390, which becomes 1050.
        long offset = Math.floorMod(hour * 60 + 30 - utcMinute, 1440);
        // Offsets above 12 hours are made negative so they stay inside ZoneOffset's ±18-hour
        // range. 1050 becomes -390, which is UTC-06:30, where 20:00 UTC reads 13:30.
        if (offset > 720) {
            offset -= 1440;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) offset * 60)));
    }

    /**
     * Copies every field but passes true where the favourite flag goes, the same change the
     * options sheet makes.
     */
    private static Hymn favourite(Hymn hymn) {
        return hymn.copy(hymn.getTitle(), hymn.getNumber(), hymn.getPosition(), hymn.getText(), hymn.getId(),
                hymn.getDate(), true, hymn.getTimeLastViewed());
    }

    /**
     * The main looper is idled first so the navigation that the click posted has run.
     */
    private static void assertOpened(MainActivity main, Hymn hymn) {
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = HymnScreens.nav(main);
        assertEquals(R.id.hymnViewerFragment, nav.getCurrentDestination().getId());
        // The typed getParcelable overload is used. The test compares ids, not whole hymns.
        Hymn shown = nav.getCurrentBackStackEntry().getArguments().getParcelable("hymn", Hymn.class);
        assertEquals(hymn.getId(), shown.getId());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Searches only inside the given row or card, so an id that repeats across rows resolves
     * within that view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
