package com.ralbeno.efikhynms.repository.settings;

/**
 * Reads the user's settings. SharedPreferencesSettingsReader implements it.
 */
public interface Settings {
    int getFontSize();

    boolean isNightMode();
}
