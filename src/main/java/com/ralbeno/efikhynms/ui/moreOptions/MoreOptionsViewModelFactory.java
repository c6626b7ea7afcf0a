package com.ralbeno.efikhynms.ui.moreOptions;

import androidx.lifecycle.h0;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

/**
 * Builds the sheet's view model from two providers held since construction.
 */
public final class MoreOptionsViewModelFactory implements e.l.a.b<MoreOptionsBottomSheetViewModel> {

    MoreOptionsViewModelFactory(
            i.a.a<HymnRepository> i_repositoryProvider,
            i.a.a<Navigator> i_navigatorProvider) {
        repositoryProvider = i_repositoryProvider;
        navigatorProvider = i_navigatorProvider;
    }


    private final i.a.a<HymnRepository> repositoryProvider;

    private final i.a.a<Navigator> navigatorProvider;

    @Override
    public MoreOptionsBottomSheetViewModel a(h0 handle) {
        // Both dependencies are taken from their providers on every call, not once at
        // construction.
        return new MoreOptionsBottomSheetViewModel(
                repositoryProvider.get(),
                navigatorProvider.get());
    }
}
