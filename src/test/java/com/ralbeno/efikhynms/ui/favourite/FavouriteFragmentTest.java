/*
 * Robolectric test that drives the running app through its favourites screen. It marks two stored
 * hymns as favourites by writing them through the repository, then opens the favourites tab and
 * checks the row order and the options sheet. It then taps a row to open the viewer, checks that
 * the favourites fragment's coroutines stopped, and comes back to find the list rebuilt. tearDown
 * closes the database that AppDriver opened after every test.
 */
package com.ralbeno.efikhynms.ui.favourite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.HymnScreens;
import com.ralbeno.efikhynms.ui.MainActivity;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Favourites. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {
    @After
    public void tearDown() {
        // JUnit runs this after each test, whether the test passed or failed.
        AppDriver.closeDatabase();
    }

    @Test
    public void theFavouritesAreListedAndRowsOpenTheViewerAndTheSheet() {
        MainActivity main = AppDriver.startMain();
        HymnRepository repository = AppDriver.repository();
        List<Hymn> hymns = repository.getAllHymns().blockingFirst();
        // Positions are zero-based, so these are the hymns shown later as "Hymn 30" and "Hymn 3".
        // Hymn 30 is marked first, yet the list puts Hymn 3 first, so the list order does not
        // follow the order of marking.
        for (int position : new int[] {29, 2}) {
            Hymn hymn = hymns.get(position);
            // The copy keeps every field but passes true where the hymn's favourite flag goes.
            // blockingAwait makes sure the write has finished before the tab is opened.
            repository.updateHymn(hymn.copy(hymn.getTitle(), hymn.getNumber(), hymn.getPosition(),
                    hymn.getText(), hymn.getId(), hymn.getDate(), true, hymn.getTimeLastViewed())).blockingAwait();
        }

        main.findViewById(R.id.favouriteFragment).performClick();
        // Idling the main looper runs the navigation that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerViewFav);
        // The list fills asynchronously, so the test polls for up to 10 seconds until both rows
        // are attached.
        AppDriver.runUntil(() -> list.getChildCount() == 2, 10_000);
        assertEquals(Arrays.asList("Hymn 3", "Hymn 30"), titles(list));

        // Row 1 is "Hymn 30". This screen adds its sheet to the parent manager of the favourites
        // fragment, and the test looks it up there.
        list.getChildAt(1).findViewById(R.id.moreOptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment of the nav host's child manager is the screen now shown.
        // The reference is kept so its lifecycle scope can be checked after the screen is left.
        Fragment favourites = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment sheet = (DialogFragment) favourites.getParentFragmentManager()
                .findFragmentByTag("MoreOptionsBottomSheet");
        // A row that is already a favourite offers removal in place of "Favourite".
        assertEquals(Arrays.asList("Remove from Favourites", "Share"),
                AppDriver.visibleTexts(sheet.requireView()));
        // The sheet is dismissed and the looper idled so it is gone before the row itself is
        // tapped.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        assertEquals(R.id.hymnViewerFragment, nav.getCurrentDestination().getId());
        // The viewer receives the tapped hymn as a Parcelable argument under the key "hymn".
        Hymn shown = nav.getCurrentBackStackEntry().getArguments().getParcelable("hymn");
        assertEquals("30", shown.getNumber());

        // The favourites' view was destroyed for the viewer, and its list stopped with it.
        assertEquals(0, SequencesKt.count(JobKt.getJob(
                LifecycleOwnerKt.getLifecycleScope(favourites).getCoroutineContext()).getChildren()));
        // The old view was destroyed, so the list is looked up again instead of reusing the
        // earlier reference.
        HymnScreens.back(main);
        RecyclerView shownAgain = main.findViewById(R.id.recyclerViewFav);
        AppDriver.runUntil(() -> shownAgain.getChildCount() == 2, 10_000);
        assertEquals(Arrays.asList("Hymn 3", "Hymn 30"), titles(shownAgain));
    }

    /**
     * Reads the title of each attached child in layout order, so it counts only rows that are laid
     * out, not every item in the adapter.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.hymnTitle)).getText().toString());
        }
        return titles;
    }
}
