/*
 * Persists font size and night mode into SharedPreferences under the same literal keys the reader
 * uses. One Editor is created in the constructor and reused. Every setter puts a value and applies
 * it at once, so no separate save call is needed.
 */
package com.ralbeno.efikhynms.localSource.preferences;

import android.content.SharedPreferences;

import com.ralbeno.efikhynms.repository.settings.Constants;
import com.ralbeno.efikhynms.repository.settings.SettingsEditor;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesSettingsWriter implements SettingsEditor {
    private final Constants keys;
    private final SharedPreferences.Editor editor;

    public SharedPreferencesSettingsWriter(SharedPreferences sharedPreferences,
                                           Constants keys) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
        SharedPreferences.Editor newEditor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(newEditor, "sharedPreferences.edit()");
        this.editor = newEditor;
    }

    private void putBooleanValue(String key, boolean value) {
        editor.putBoolean(key, value);
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background. A later read through the same SharedPreferences therefore sees the new
        // value.
        editor.apply();
    }

    private void putIntValue(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void setFontSize(int value) {
        this.putIntValue("KEY_HYMN_FONT_SIZE", value);
    }

    @Override
    public void setNightMode(boolean value) {
        this.putBooleanValue("KEY_IS_DARK_MODE_ENABLED", value);
    }

}
