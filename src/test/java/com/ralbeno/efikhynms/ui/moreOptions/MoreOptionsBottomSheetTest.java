/*
 * Robolectric tests of the options sheet. They cover favouriting from the Hymns tab, removing and
 * undoing from the Favourites tab, sharing, a failing write, and the settings option. setUp
 * subscribes to the app's EventBus and collects the hymn of every HymnUpdateEvent into posted;
 * tearDown disposes that subscription. This lets each test compare the event count with the toasts
 * and the stored flag. choose opens a row's sheet through its more-options button and taps an
 * option by its title, looking the sheet up in whichever fragment manager that screen uses.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.event.EventBus;
import com.ralbeno.efikhynms.event.HymnUpdateEvent;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.MainActivity;
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder;
import com.ralbeno.efikhynms.ui.moreOptions.actions.SettingsOption;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The options sheet. */
@RunWith(RobolectricTestRunner.class)
public class MoreOptionsBottomSheetTest {
    /**
     * Hymns carried by HymnUpdateEvents, in the order they arrive.
     */
    private final List<Hymn> posted = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void setUp() {
        // The subscription is made before the activity starts, so it sees every event the test
        // causes.
        subscription = EventBus.INSTANCE.observeEvents(HymnUpdateEvent.class).subscribe(e -> posted.add(e.getHymn()));
    }

    @After
    public void tearDown() {
        // The bus is a singleton that outlives this test instance, so its subscription is ended
        // here.
        subscription.dispose();
        AppDriver.closeDatabase();
    }

    @Test
    public void theSheetAddsRemovesUndoesAndShares() {
        MainActivity main = AppDriver.startMain();
        main.findViewById(R.id.hymnsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hymns = main.findViewById(R.id.hymnsListView);
        // The test waits for more than one row because it uses row 1, which is hymn 2.
        AppDriver.runUntil(() -> hymns.getChildCount() > 1, 10_000);
        // The hymns list shows its sheet in the activity, favourites in the navigation host.
        choose(main.getSupportFragmentManager(), hymns.getChildAt(1), "Favourite");
        AppDriver.runUntil(() -> posted.size() == 1, 10_000);
        // toastText reads the toast's custom view rather than its plain text.
        assertEquals("Hymn 2 added to favourites", toastText());
        // Both the event's hymn and the stored row must report the flag set.
        assertTrue(posted.get(0).isFavourite() && favourite());

        main.findViewById(R.id.favouriteFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favourites = main.findViewById(R.id.recyclerViewFav);
        AppDriver.runUntil(() -> favourites.getChildCount() == 1, 10_000);
        // The favourites screen shows its sheet in the nav host's child manager, not in the
        // activity's.
        FragmentManager host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager();
        choose(host, favourites.getChildAt(0), "Remove from Favourites");
        AppDriver.runUntil(() -> posted.size() == 2, 10_000);
        assertEquals("Hymn 2 removed from favourites", toastText());
        // Both the event's hymn and the stored row must report the flag cleared.
        assertFalse(posted.get(1).isFavourite() || favourite());

        // Undo is a button inside the removal toast's custom view, and tapping it posts a third
        // event.
        ShadowToast.getLatestToast().getView().findViewById(R.id.actionUndo).performClick();
        AppDriver.runUntil(() -> posted.size() == 3, 10_000);
        assertTrue(posted.get(2).isFavourite() && favourite());

        // The test waits until the restored favourite is back in the list before opening its sheet
        // again.
        AppDriver.runUntil(() -> favourites.getChildCount() == 1, 10_000);
        choose(host, favourites.getChildAt(0), "Share");
        // Share starts a chooser that wraps a send intent. Robolectric records the started intent
        // instead of launching anything.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Efik hymn no: 2 - Hymn 2 was shared"));
        // Sharing closes the sheet and, as the count shows, posts no update event.
        assertNull(host.findFragmentByTag("MoreOptionsBottomSheet"));
        assertEquals(3, posted.size());
    }

    @Test
    public void aFailedUpdateShowsOperationFailedAndPostsNothing() {
        MainActivity main = AppDriver.startMain();
        main.findViewById(R.id.hymnsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hymns = main.findViewById(R.id.hymnsListView);
        AppDriver.runUntil(() -> hymns.getChildCount() > 1, 10_000);
        // Drops the hymns table under the open database so that the next write fails.
        EfikHymnsDataBase.Companion.getAppDatabaseInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().execSQL("DROP TABLE hymns");

        choose(main.getSupportFragmentManager(), hymns.getChildAt(1), "Favourite");
        // The failure toast is read with getTextOfLatestToast, unlike the success toasts, whose
        // text sits in a custom view.
        AppDriver.runUntil(() -> "Operation failed!".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // The sheet closes even though the write failed, and no event is posted.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MoreOptionsBottomSheet"));
        assertTrue(posted.isEmpty());
    }

    @Test
    public void theSettingsOptionOpensSettings() {
        // No screen of the app lists this option, so the test hands it to the app's navigator.
        MainActivity main = AppDriver.startMain();
        Hymn hymn = AppDriver.repository().getAllHymns().blockingFirst().get(0);
        // Builds a holder with one SettingsOption for the first hymn and passes it to the
        // activity's navigator, which adds the sheet to the activity's manager.
        main.navigator.showMoreOptions(new MoreOptionsHolder(Arrays.<MoreOption>asList(new SettingsOption()), hymn));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = main.getSupportFragmentManager().findFragmentByTag("MoreOptionsBottomSheet")
                .requireView().findViewById(R.id.optionsListView);
        // The only child is the settings option.
        options.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsFragment, Navigation.findNavController(main, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MoreOptionsBottomSheet"));
    }

    /** Opens the row's sheet and taps the option with the title. */
    private static void choose(FragmentManager fragments, View row, String title) {
        // The looper is idled so the sheet has been added before it is looked up.
        row.findViewById(R.id.moreOptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = fragments.findFragmentByTag("MoreOptionsBottomSheet").requireView()
                .findViewById(R.id.optionsListView);
        // Only attached children are searched, so an option scrolled out of view would not be
        // found.
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if (title.equals(((TextView) option.findViewById(R.id.title)).getText().toString())) {
                option.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing title rather than with a null value later.
        throw new AssertionError("no option " + title);
    }

    private static String toastText() {
        // The status text lives inside the toast's custom view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.statusText)).getText().toString();
    }

    private static boolean favourite() {
        // Index 1 is hymn 2, the row whose flag the first test changes.
        return AppDriver.repository().getAllHymns().blockingFirst().get(1).isFavourite();
    }
}
