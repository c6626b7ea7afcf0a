/*
 * Builds the home screen from an activity-scoped HymnViewModel. setupViews fills the greeting
 * header and creates the adapter for the last-read list. onDataReady then observes the favorites
 * and the hymn of the day, toggling the list's visibility and filling the hymn card. Taps on
 * either open the hymn viewer through the view model's navigate rather than through a controller
 * held here. It also adds the main options menu.
 */
package com.ralbeno.efikhynms.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.binding.FragmentHomeBinding;
import com.ralbeno.efikhynms.binding.LastReadItemBinding;
import com.ralbeno.efikhynms.binding.WeatherCardBinding;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.model.HymnDiffCallback;
import com.ralbeno.efikhynms.ui.HymnViewModel;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder;
import com.ralbeno.efikhynms.ui.zCustom.BindingAdapter;
import com.ralbeno.efikhynms.util.AppExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class HomeFragment extends GreetingFragment {
    private FragmentHomeBinding binding;
    private BindingAdapter<Hymn> hymnsAdapter;
    private HashMap viewCache;
    // Shared with the host activity's view model store.
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HymnViewModel.class), new HomeFragmentStoreProvider(this),
            this::getDefaultViewModelCreationExtras, new HomeFragmentFactoryProvider(this));

    /**
     * The lazy builds the model on first access and returns that same instance afterwards; its
     * store comes from the host activity, so other fragments using that store share it.
     */
    private final HymnViewModel getViewModel() {
        return (HymnViewModel) viewModel.getValue();
    }

    private final void hideLastReadList() {
        AppExtensionsKt.makeGone(binding.lastReadListView);
    }

    /**
     * The generated directions carry the hymn as the viewer destination's argument.
     */
    private final void navigateToHymn(Hymn hymn) {
        NavDirections directions = HomeFragmentDirections.Companion.actionToHymnViewer(hymn);
        getViewModel().navigate(directions);
    }

    /**
     * Date and greeting come from the superclass getters, so they are read fresh each time
     * setupViews runs.
     */
    private final void bindHeader() {
        WeatherCardBinding header = binding.greetingsCard;
        header.date.setText(getCurrentDate());
        header.greetings.setText(getGreeting().getMessage());
        header.weatherIcons.setImageResource(getGreeting().getWeatherIcon());
    }

    /**
     * The listener is replaced on every emission, so a tap opens the latest hymn; the card stays
     * hidden until the first value arrives.
     */
    private final void showHymnOfTheDay(Hymn hymn) {
        binding.hymnOfTheDayCard.hymnNumber.setText(hymn.getNumber());
        binding.hymnOfTheDayCard.hymnTitle.setText(hymn.getTitle());
        binding.hymnOfTheDayCard.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                navigateToHymn(hymn);
            }
        });
        AppExtensionsKt.makeVisible(binding.hymnOfTheDayCard.getRoot());
    }

    private final void setupHymnsAdapter() {
        hymnsAdapter = new BindingAdapter<Hymn>(new HymnDiffCallback()) {
            @Override
            public BaseViewHolder<Hymn> getViewHolder(View view, BindingAdapter<Hymn> recyclerViewAdapter) {
                AppExtensionsKt.elevateView(view);
                LastReadItemBinding itemBinding = LastReadItemBinding.bind(view);
                // Captured when the holder is created, not when it is bound, so a holder keeps the
                // list size from that moment.
                int itemCount = recyclerViewAdapter.getItemCount();
                // Wraps navigateToHymn as a one-argument Kotlin function for the holder; invoke
                // casts its argument to Hymn and returns Unit.
                final class OpenHymnAction extends Lambda implements Function1 {
                    OpenHymnAction() {
                        super(1);
                    }

                    public final void onHymnClicked(Hymn it) {
                        navigateToHymn(it);
                    }

                    @Override
                    public Object invoke(Object hymn) {
                        onHymnClicked((Hymn) hymn);
                        return Unit.INSTANCE;
                    }
                }
                OpenHymnAction openHymn = new OpenHymnAction();
                return new HomeHymnViewHolder(itemBinding, itemCount, openHymn);
            }

            @Override
            public int getLayoutRes(Hymn model) {
                // Every item uses this one layout, whatever the model.
                return R.layout.item_view_for_last_read_hymn;
            }
        };
        RecyclerView lastReadListView = binding.lastReadListView;
        lastReadListView.setAdapter(hymnsAdapter);
        // With nested scrolling off, the list does not scroll on its own but moves with the
        // surrounding page.
        ViewCompat.setNestedScrollingEnabled(lastReadListView, false);
    }

    private final void showLastReadList() {
        AppExtensionsKt.makeVisible(binding.lastReadListView);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDataReady() {
        // Both observers use the view lifecycle, so they stop when the view is destroyed.
        // hymnsAdapter must already exist from setupViews, or the first favorites emission throws.
        HymnViewModel model = getViewModel();
        model.getFavorites().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                // A null or empty list hides the view. The list is still submitted, so the adapter
                // drops the old items.
                if (list == null || list.isEmpty()) {
                    hideLastReadList();
                } else {
                    showLastReadList();
                }
                hymnsAdapter.submitList(list);
            }
        });
        model.getHymnOfTheDay().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                showHymnOfTheDay((Hymn) value);
            }
        });
    }

    @Override
    public void setupViews() {
        // The header first, then the adapter, which onDataReady relies on.
        bindHeader();
        setupHymnsAdapter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Without this flag, the framework would not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
