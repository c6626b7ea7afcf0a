/*
 * Builds HymnViewModel instances for Hilt's assisted ViewModel factory from Providers for the
 * repository, navigator and hymn of the day. Each create call asks every Provider for an instance,
 * so scoping is decided by those bindings.
 */
package com.ralbeno.efikhynms.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

import javax.inject.Provider;

public final class HymnViewModelFactory implements ViewModelAssistedFactory<HymnViewModel> {

    private final Provider<HymnRepository> repository;

    private final Provider<Navigator> navigator;

    private final Provider<HymnOfDay> hymnOfDay;

    HymnViewModelFactory(Provider<HymnRepository> repository, Provider<Navigator> navigator,
                         Provider<HymnOfDay> hymnOfDay) {
        this.repository = repository;
        this.navigator = navigator;
        this.hymnOfDay = hymnOfDay;
    }


    @Override
    public HymnViewModel create(SavedStateHandle handle) {

        // The SavedStateHandle is not passed on to the view model.
        return new HymnViewModel(repository.get(), navigator.get(), hymnOfDay.get());
    }
}
