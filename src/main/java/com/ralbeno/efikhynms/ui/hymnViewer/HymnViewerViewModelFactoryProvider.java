/*
 * Static entry point that wraps the two providers in a HymnViewerViewModelFactory. It lets code
 * outside this package reach that package-private constructor.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import com.ralbeno.efikhynms.repository.settings.Settings;
import com.ralbeno.efikhynms.localSource.HymnRepository;

import javax.inject.Provider;

public final class HymnViewerViewModelFactoryProvider {
   public static HymnViewerViewModelFactory create(Provider<HymnRepository> hymnRepositoryProvider, Provider<Settings> sharedPreferenceReaderProvider) {
      return new HymnViewerViewModelFactory(hymnRepositoryProvider, sharedPreferenceReaderProvider);
   }
}
