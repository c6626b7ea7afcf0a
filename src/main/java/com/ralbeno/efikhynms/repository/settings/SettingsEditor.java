package com.ralbeno.efikhynms.repository.settings;

/**
 * Writes the user's settings. SharedPreferencesSettingsWriter implements it.
 */
public interface SettingsEditor {
    void setFontSize(int value);

    void setNightMode(boolean value);
}
