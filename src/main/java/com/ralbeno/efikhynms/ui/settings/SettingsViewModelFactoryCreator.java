package com.ralbeno.efikhynms.ui.settings;

import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.repository.settings.Settings;

public final class SettingsViewModelFactoryCreator implements i.a.a {


    /**
     * Static entry point. Arguments are in writer-then-reader order, the same as the factory
     * constructor.
     */
    public static SettingsViewModelFactory create(i.a.a<SettingsEditor> writerProvider, i.a.a<Settings> readerProvider) {
        return new SettingsViewModelFactory(writerProvider, readerProvider);
    }
}
