/*
 * One Robolectric test of search. It checks that typed text yields results only after a delay, and
 * that blank or unmatched text empties the list and shows or hides the no-result view. It also
 * checks that a result row opens both its options sheet and the viewer. Waits use
 * AppDriver.runUntil and measured nanoseconds rather than the main looper's clock.
 */
package com.ralbeno.efikhynms.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Search. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @After
    public void tearDown() {
        AppDriver.closeDatabase();
    }

    @Test
    public void typedTextShowsResultsOrNoResultAndRowsOpenTheViewerAndTheSheet() {
        MainActivity main = AppDriver.startMain();
        main.findViewById(R.id.searchFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = main.findViewById(R.id.inputFieldForSearchHymns);
        RecyclerView list = main.findViewById(R.id.searchListView);
        View noResult = main.findViewById(R.id.noResultFound);

        // RxJava 1's debounce runs on its computation scheduler, in real time.
        long typed = System.nanoTime();
        // The clock was read just before typing, so the measured time covers the whole delay.
        input.setText("Hymn 12");
        AppDriver.runUntil(() -> list.getChildCount() > 0, 10_000);
        // At least half a second passed before the first row appeared.
        assertTrue(System.nanoTime() - typed >= 500_000_000L);
        // getItemCount counts all results, including rows not laid out on screen.
        assertEquals(11, list.getAdapter().getItemCount()); // 12 and 120 to 129
        assertEquals("Hymn 12", title(list, 0));
        assertEquals(View.GONE, noResult.getVisibility());

        // Text made only of spaces empties the list; the no-result view is not checked at this
        // step.
        input.setText("   ");
        AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 0, 10_000);
        // Text that matches nothing shows the no-result view with an empty list.
        input.setText("no such hymn");
        AppDriver.runUntil(() -> noResult.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(0, list.getAdapter().getItemCount());
        input.setText("");
        // Clearing the field hides the no-result view again.
        AppDriver.runUntil(() -> noResult.getVisibility() == View.GONE, 10_000);

        input.setText("Hymn 7");
        // The test also waits for the title, so rows left over from the earlier query are not
        // taken for results.
        AppDriver.runUntil(() -> list.getChildCount() > 0 && "Hymn 7".equals(title(list, 0)), 10_000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreOptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment is the search screen, and the sheet is looked up in its
        // parent manager.
        Fragment search = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment sheet = (DialogFragment) search.getParentFragmentManager()
                .findFragmentByTag("MoreOptionsBottomSheet");
        assertEquals(Arrays.asList("Favourite", "Share"), AppDriver.visibleTexts(sheet.requireView()));
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        assertEquals(R.id.hymnViewerFragment, nav.getCurrentDestination().getId());
        Hymn shown = nav.getCurrentBackStackEntry().getArguments().getParcelable("hymn");
        // The viewer receives the tapped result under the "hymn" argument.
        assertEquals("7", shown.getNumber());
    }

    /**
     * Returns null while no holder is bound at the position, so the runUntil condition can be
     * polled before the rows exist.
     */
    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.hymnTitle)).getText().toString();
    }
}
