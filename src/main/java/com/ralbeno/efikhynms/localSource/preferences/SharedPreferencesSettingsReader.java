/*
 * Reads the display settings, font size and night mode, from a SharedPreferences instance on
 * behalf of Settings. The keys are literal strings that must match the ones
 * SharedPreferencesSettingsWriter writes under.
 */
package com.ralbeno.efikhynms.localSource.preferences;

import android.content.SharedPreferences;

import com.ralbeno.efikhynms.repository.settings.Constants;
import com.ralbeno.efikhynms.repository.settings.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesSettingsReader implements Settings {

    private final SharedPreferences preferences;
    private final Constants keys;

    public SharedPreferencesSettingsReader(SharedPreferences sharedPreferences, Constants keys) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.preferences = sharedPreferences;
        this.keys = keys;
    }

    private final boolean getBoolean(String key, boolean defValue) {
        return this.preferences.getBoolean(key, defValue);
    }

    private final int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    @Override
    public int getFontSize() {
        // Returns 25 when no font size has been saved yet.
        return this.getInt("KEY_HYMN_FONT_SIZE", 25);
    }

    @Override
    public boolean isNightMode() {
        // Night mode stays off until a value is written under this key.
        return this.getBoolean("KEY_IS_DARK_MODE_ENABLED", false);
    }
}
