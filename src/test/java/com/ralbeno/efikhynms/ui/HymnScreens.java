package com.ralbeno.efikhynms.ui;

import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.model.Hymn;

import java.lang.reflect.Field;

/** Screen steps shared by the hymns, viewer and settings tests. */
public final class HymnScreens {
    private HymnScreens() {
    }

    /**
     * Robolectric runs every test on one main thread, and AnimationUtils keeps its animation clock
     * per thread: a clock left ahead by an earlier test holds scroll animations still until the new
     * test's clock catches up, many simulated seconds later. Clear it before a test.
     */
    public static void resetAnimationClock() {
        try {
            Field state = AnimationUtils.class.getDeclaredField("sAnimationState");
            state.setAccessible(true);
            ((ThreadLocal<?>) state.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NavController nav(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** The row of the Hymns tab at the position, once it is bound, scrolling to it first. */
    public static RecyclerView.ViewHolder hymnRow(MainActivity main, int position) {
        if (nav(main).getCurrentDestination().getId() != R.id.hymnsFragment) {
            main.findViewById(R.id.hymnsFragment).performClick();
            AppDriver.runUntil(() -> main.findViewById(R.id.hymnsListView) != null, 10_000);
        }
        RecyclerView list = main.findViewById(R.id.hymnsListView);
        list.scrollToPosition(position);
        String title = "Hymn " + (position + 1);
        AppDriver.runUntil(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row != null && title.equals(
                    ((TextView) row.itemView.findViewById(R.id.hymnTitle)).getText().toString());
        }, 20_000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the hymn at the position in the Hymns tab. */
    public static void openHymn(MainActivity main, int position) {
        hymnRow(main, position).itemView.performClick();
        AppDriver.runUntil(() -> main.findViewById(R.id.hymnViewPager) != null, 10_000);
    }

    /** The text view of the hymn page the viewer shows once its pager has settled. */
    public static TextView shownHymn(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.hymnViewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AppDriver.runUntil(() -> {
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && page != null
                    && page.itemView.getLeft() == 0;
        }, 10_000);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.tv_hymn);
    }

    public static String textOf(int number) {
        return "Placeholder text of hymn " + number + ", line one.\nPlaceholder text of hymn " + number
                + ", line two.";
    }

    public static Hymn stored(int number) {
        for (Hymn hymn : AppDriver.repository().getAllHymns().blockingFirst()) {
            if (hymn.getNumber().equals(String.valueOf(number))) {
                return hymn;
            }
        }
        throw new AssertionError("no hymn " + number);
    }

    public static void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.runUntil(() -> true, 0);
    }
}
