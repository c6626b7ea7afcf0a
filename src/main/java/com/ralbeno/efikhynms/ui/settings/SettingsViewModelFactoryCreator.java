/*
 * A public static entry point that builds a SettingsViewModelFactory from the two providers, since
 * that factory's constructor is visible only inside this package.
 */
package com.ralbeno.efikhynms.ui.settings;

import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.repository.settings.Settings;

import javax.inject.Provider;

public final class SettingsViewModelFactoryCreator {


    public static SettingsViewModelFactory create(Provider<SettingsEditor> writerProvider, Provider<Settings> readerProvider) {
        return new SettingsViewModelFactory(writerProvider, readerProvider);
    }
}
