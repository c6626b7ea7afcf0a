package com.ralbeno.efikhynms.ui;

import androidx.lifecycle.h0;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

final class HymnViewModelFactory implements e.l.a.b<HymnViewModel> {

    private final i.a.a<HymnRepository> repository;

    private final i.a.a<Navigator> settings;

    private final i.a.a<HymnOfDay> dataSource;

    HymnViewModelFactory(i.a.a<HymnRepository> repository, i.a.a<Navigator> settings,
                         i.a.a<HymnOfDay> dataSource) {
        this.repository = repository;
        this.settings = settings;
        this.dataSource = dataSource;
    }


    @Override
    public HymnViewModel a(h0 handle) {

        // Providers are resolved at each creation call, not when the factory is built.
        return new HymnViewModel(repository.get(), settings.get(), dataSource.get());
    }
}
