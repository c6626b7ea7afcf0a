/*
 * One Robolectric test of the Hymns tab. It checks that rows show two-digit numbers such as "03"
 * and that a row many pages into the list opens the viewer with the right text. It then opens a
 * row's options sheet, checks that it offers Favourite and Share, and taps Favourite to mark the
 * hymn. HymnScreens helpers find the rows and the viewer, and the database is closed after the
 * test.
 */
package com.ralbeno.efikhynms.ui.hymns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.HymnScreens;
import com.ralbeno.efikhynms.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The Hymns tab. */
@RunWith(RobolectricTestRunner.class)
public class HymnsFragmentTest {
    @After
    public void tearDown() {
        AppDriver.closeDatabase();
    }

    @Test
    public void theTabPagesThroughAllHymnsAndOpensTheViewerOrTheOptionsSheet() {
        MainActivity main = AppDriver.startMain();

        RecyclerView.ViewHolder third = HymnScreens.hymnRow(main, 2);
        // Position 2 is hymn 3.
        assertEquals("03", ((TextView) third.itemView.findViewById(R.id.hymnNumber)).getText().toString());
        // The last hymn lies many pages past the first load.
        HymnScreens.openHymn(main, 399);
        // Position 399 is hymn 400, the last.
        assertEquals(R.id.hymnViewerFragment, HymnScreens.nav(main).getCurrentDestination().getId());
        assertEquals(HymnScreens.textOf(400), HymnScreens.shownHymn(main).getText().toString());

        HymnScreens.back(main);
        // Position 6 is hymn 7, whose flag is read back through stored(7) below.
        HymnScreens.hymnRow(main, 6).itemView.findViewById(R.id.moreOptions).performClick();
        // This tab adds the sheet to the activity's fragment manager, and it appears
        // asynchronously, so the test polls for it.
        AppDriver.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("MoreOptionsBottomSheet") != null, 10_000);
        Dialog sheet = ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("MoreOptionsBottomSheet")).getDialog();
        // The texts are read from the dialog window's decor view.
        List<String> texts = AppDriver.visibleTexts(sheet.getWindow().getDecorView());
        assertEquals(Arrays.asList("Favourite", "Share"), texts);

        assertFalse(HymnScreens.stored(7).isFavourite());
        View favourite = sheet.findViewById(R.id.optionsListView);
        ((RecyclerView) favourite).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Option 0 is "Favourite". The stored flag is polled because the write finishes
        // asynchronously.
        AppDriver.runUntil(() -> HymnScreens.stored(7).isFavourite(), 10_000);
    }
}
