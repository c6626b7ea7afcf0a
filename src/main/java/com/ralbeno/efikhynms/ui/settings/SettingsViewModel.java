/*
 * Gives the settings screen the stored font size and dark-mode flag, reading through a Settings
 * object and writing through a separate SettingsEditor. Each method passes one call straight
 * through and keeps no state of its own.
 */
package com.ralbeno.efikhynms.ui.settings;

import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.repository.settings.Settings;
import com.ralbeno.efikhynms.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel {
    private final Settings reader;
    private final SettingsEditor writer;

    public SettingsViewModel(SettingsEditor writer, Settings reader) {
        // Both arguments must be non-null, and a failure names them sharedPreferenceWriter and
        // sharedPreferenceReader.
        Intrinsics.checkParameterIsNotNull(writer, "sharedPreferenceWriter");
        Intrinsics.checkParameterIsNotNull(reader, "sharedPreferenceReader");
        this.writer = writer;
        this.reader = reader;
    }

    public final int getFontSize() {
        return this.reader.getFontSize();
    }

    public final boolean isDarkMode() {
        return this.reader.isNightMode();
    }

    public final void setDarkMode(boolean enabled) {
        this.writer.setNightMode(enabled);
    }

    public final void setFontSize(int size) {
        this.writer.setFontSize(size);
    }
}
