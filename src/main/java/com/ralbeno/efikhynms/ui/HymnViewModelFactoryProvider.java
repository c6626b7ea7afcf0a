package com.ralbeno.efikhynms.ui;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

public final class HymnViewModelFactoryProvider {
    /**
     * Only wraps the providers; nothing is resolved until the factory creates a view model.
     */
    public static HymnViewModelFactory create(javax.inject.Provider<HymnRepository> repository, javax.inject.Provider<Navigator> settings, javax.inject.Provider<HymnOfDay> dataSource) {
        return new HymnViewModelFactory(repository, settings, dataSource);
    }
}
