package com.ralbeno.efikhynms.ui.hymnViewer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbeno.efikhynms.binding.FragmentHymnViewerBinding;
import com.ralbeno.efikhynms.binding.HymnNavigationBinding;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.model.HymnDiffCallback;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The hymn viewer: shows the hymns one at a time, starting at the hymn it was given, at the saved
 * font size. The navigation bar moves back and forward one hymn, or to a typed hymn number. Each
 * hymn shown becomes the view model's current hymn and restarts its ten-second timer.
 */
public final class HymnViewerFragment extends GreetingFragment {
    /**
     * The saved font size, read by HymnDisplayAdapter when it builds a holder. It is set before the
     * adapter is attached, on every view creation.
     */
    private static int textSize;
    private FragmentHymnViewerBinding binding;
    private HymnDisplayAdapter hymnsAdapter;
    private final Lazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HymnViewerFragmentArgs.class),
            new HymnViewerArgumentsSupplier(this));
    // Shared with the host activity's view model store.
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HymnViewerViewModel.class),
            new HymnViewerActivityStoreSupplier(this), new HymnViewerActivityFactorySupplier(this));

    public static int getTextSize() {
        return textSize;
    }

    private final HymnViewerFragmentArgs getArgs() {
        return (HymnViewerFragmentArgs) args.getValue();
    }

    private final HymnViewerViewModel getViewModel() {
        return (HymnViewerViewModel) viewModel.getValue();
    }

    /**
     * The index of the hymn with the given id in the shown list, or -1. Ids are compared because
     * the hymn passed in may differ from the listed one in its other fields.
     */
    private final int indexOfHymn(Hymn hymn) {
        List<Hymn> hymns = hymnsAdapter.getCurrentList();
        for (int i = 0; i < hymns.size(); i++) {
            if (Intrinsics.areEqual(hymns.get(i).getId(), hymn.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the hymn whose number is the given text, or -1.
     */
    private final int indexOfNumber(String number) {
        List<Hymn> hymns = hymnsAdapter.getCurrentList();
        for (int i = 0; i < hymns.size(); i++) {
            if (Intrinsics.areEqual(hymns.get(i).getNumber().trim(), number)) {
                return i;
            }
        }
        return -1;
    }

    // ViewPager2 keeps the index within the list, so moving past either end does nothing.
    private final void showHymnAt(int index) {
        binding.hymnViewPager.setCurrentItem(index);
    }

    private final void onHymnShown(int position) {
        HymnViewerViewModel model = getViewModel();
        model.setCurrentHymn(hymnsAdapter.getCurrentList().get(position));
        model.restartTimer();
    }

    @Override
    public void setupViews() {
        // Read before the adapter builds any holder, so a size changed in settings applies when the
        // viewer is shown again.
        textSize = getViewModel().getFontSizePreference();
        hymnsAdapter = new HymnDisplayAdapter(new HymnDiffCallback());
        ViewPager2 hymnViewPager = binding.hymnViewPager;
        hymnViewPager.setAdapter(hymnsAdapter);
        hymnViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onHymnShown(position);
            }
        });
        HymnNavigationBinding navigation = binding.hymnNavigation;
        navigation.backButton.setOnClickListener(view -> showHymnAt(hymnViewPager.getCurrentItem() - 1));
        navigation.forwardButton.setOnClickListener(view -> showHymnAt(hymnViewPager.getCurrentItem() + 1));
        navigation.hymnNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // A number that no hymn has leaves the hymn shown as it is.
                int index = indexOfNumber(text.toString().trim());
                if (index != -1) {
                    showHymnAt(index);
                }
            }
        });
    }

    @Override
    public void onDataReady() {
        getViewModel().getHymns().observe(getViewLifecycleOwner(), hymns -> {
            // The first list opens at the given hymn; later lists (a hymn saved as viewed) keep the
            // hymn shown.
            boolean firstList = hymnsAdapter.getCurrentList().isEmpty();
            hymnsAdapter.submitList(hymns, () -> {
                if (firstList) {
                    binding.hymnViewPager.setCurrentItem(indexOfHymn(getArgs().getHymn()), false);
                }
            });
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHymnViewerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The hymn is no longer shown, so it is not saved as viewed.
        getViewModel().cancelTimer();
        super.onDestroyView();
    }
}
