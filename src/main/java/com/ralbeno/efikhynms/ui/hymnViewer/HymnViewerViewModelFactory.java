/*
 * Creates HymnViewerViewModel for Hilt's assisted view model creation. It takes a repository and
 * settings from their providers on every call. The SavedStateHandle is ignored.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ralbeno.efikhynms.repository.settings.Settings;
import com.ralbeno.efikhynms.localSource.HymnRepository;

import javax.inject.Provider;

public final class HymnViewerViewModelFactory implements ViewModelAssistedFactory<HymnViewerViewModel> {
   private final Provider<HymnRepository> hymnRepositoryProvider;
   private final Provider<Settings> sharedPreferenceReaderProvider;

   HymnViewerViewModelFactory(Provider<HymnRepository> hymnRepositoryProvider, Provider<Settings> sharedPreferenceReaderProvider) {
      this.hymnRepositoryProvider = hymnRepositoryProvider;
      this.sharedPreferenceReaderProvider = sharedPreferenceReaderProvider;
   }

   @Override
   public HymnViewerViewModel create(SavedStateHandle handle) {
      // get() is called on each create, so the providers' own scoping decides whether instances
      // are shared between view models.
      return new HymnViewerViewModel(this.hymnRepositoryProvider.get(), this.sharedPreferenceReaderProvider.get());
   }
}
