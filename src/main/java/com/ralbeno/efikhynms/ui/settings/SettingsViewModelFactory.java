package com.ralbeno.efikhynms.ui.settings;

import androidx.lifecycle.h0;

import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.repository.settings.Settings;

/**
 * Both providers are queried on every creation, so each view model gets whatever instances they
 * supply at that moment.
 */
public final class SettingsViewModelFactory implements e.l.a.b<SettingsViewModel> {

    private final i.a.a<Settings> readerProvider;
    private final i.a.a<SettingsEditor> writerProvider;

    /**
     * Package-private. Code outside this package goes through
     * SettingsViewModelFactoryCreator.create.
     */
    SettingsViewModelFactory(i.a.a<SettingsEditor> writerProvider, i.a.a<Settings> readerProvider) {
        this.writerProvider = writerProvider;
        this.readerProvider = readerProvider;
    }


    @Override // e.l.a.b
    public SettingsViewModel a(h0 handle) {
        return new SettingsViewModel(this.writerProvider.get(), this.readerProvider.get());
    }

}
