/*
 * Builds SettingsViewModel instances for Hilt's assisted view-model factory. It pulls the editor
 * and the settings from their providers on every create call and ignores the SavedStateHandle.
 */
package com.ralbeno.efikhynms.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.repository.settings.Settings;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements ViewModelAssistedFactory<SettingsViewModel> {

    private final Provider<Settings> readerProvider;
    private final Provider<SettingsEditor> writerProvider;

    /**
     * This constructor is package-private, so outside code obtains factories through
     * SettingsViewModelFactoryCreator.
     */
    SettingsViewModelFactory(Provider<SettingsEditor> writerProvider, Provider<Settings> readerProvider) {
        this.writerProvider = writerProvider;
        this.readerProvider = readerProvider;
    }


    @Override
    public SettingsViewModel create(SavedStateHandle handle) {
        return new SettingsViewModel(this.writerProvider.get(), this.readerProvider.get());
    }

}
