/*
 * Hilt assisted factory that builds MoreOptionsBottomSheetViewModel from a repository and a
 * navigator, pulling both from their providers on every create call; the SavedStateHandle is not
 * used.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

import javax.inject.Provider;

public final class MoreOptionsViewModelFactory implements ViewModelAssistedFactory<MoreOptionsBottomSheetViewModel> {

    /**
     * Package-private, so code outside this package gets instances through
     * MoreOptionsViewModelFactoryCreator.
     */
    MoreOptionsViewModelFactory(
            Provider<HymnRepository> repositoryProvider,
            Provider<Navigator> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }


    private final Provider<HymnRepository> repositoryProvider;

    private final Provider<Navigator> navigatorProvider;

    @Override
    public MoreOptionsBottomSheetViewModel create(SavedStateHandle handle) {
        return new MoreOptionsBottomSheetViewModel(
                repositoryProvider.get(),
                navigatorProvider.get());
    }
}
