package com.ralbeno.efikhynms.ui;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

public final class HymnViewModelFactoryProvider implements i.a.a {
    /**
     * Only wraps the providers; nothing is resolved until the factory creates a view model.
     */
    public static HymnViewModelFactory create(i.a.a<HymnRepository> repository, i.a.a<Navigator> settings, i.a.a<HymnOfDay> dataSource) {
        return new HymnViewModelFactory(repository, settings, dataSource);
    }
}
