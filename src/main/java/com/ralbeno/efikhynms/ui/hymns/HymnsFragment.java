package com.ralbeno.efikhynms.ui.hymns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.binding.FragmentHymnsBinding;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.HymnViewModel;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption;
import com.ralbeno.efikhynms.ui.moreOptions.actions.AddToFavouriteOption;
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder;
import com.ralbeno.efikhynms.ui.moreOptions.actions.ShareOption;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

/**
 * The hymns screen: the paged list of all hymns from the activity-scoped HymnViewModel. A tap
 * opens the hymn viewer, and a row's more button opens the more-options sheet.
 */
public final class HymnsFragment extends GreetingFragment {
    private FragmentHymnsBinding binding;
    private HymnsAdapter hymnsAdapter;
    // Shared with the host activity's view model store.
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HymnViewModel.class),
            new HymnsActivityStoreSupplier(this), new HymnsActivityFactorySupplier(this));

    private final HymnViewModel getViewModel() {
        return (HymnViewModel) viewModel.getValue();
    }

    private final void openHymn(Hymn hymn) {
        getViewModel().navigate(HymnsFragmentDirections.Companion.actionToHymnViewer(hymn));
    }

    /**
     * Offers the same two options as the search screen, favourite and share, for the given hymn.
     */
    private final void showMoreOptions(Hymn hymn) {
        getViewModel().showMoreOptions(
                new MoreOptionsHolder(Arrays.<MoreOption>asList(new AddToFavouriteOption(), new ShareOption()), hymn));
    }

    @Override
    public void setupViews() {
        hymnsAdapter = new HymnsAdapter(hymn -> {
            openHymn(hymn);
            return Unit.INSTANCE;
        }, hymn -> {
            showMoreOptions(hymn);
            return Unit.INSTANCE;
        });
        RecyclerView hymnsListView = binding.hymnsListView;
        hymnsListView.setAdapter(hymnsAdapter);
        hymnsListView.setHasFixedSize(true);
    }

    @Override
    public void onDataReady() {
        // Each page of hymns is handed to the adapter for as long as the view lives.
        getViewModel().getHymnPagingData().observe(getViewLifecycleOwner(),
                pagingData -> hymnsAdapter.submitData(getViewLifecycleOwner().getLifecycle(), pagingData));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHymnsBinding.inflate(inflater);
        return binding.getRoot();
    }
}
