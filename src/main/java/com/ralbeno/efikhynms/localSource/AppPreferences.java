/*
 * Stores and reads one first-run flag in a private SharedPreferences file. The constructor opens
 * the file once. setFirstRun writes with apply, and isFirstRun reads the value back.
 */
package com.ralbeno.efikhynms.localSource;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE keeps this file readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.ralbeno.efikhynms.preference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final void setFirstRun(boolean firstRun) {
        preferences.edit().putBoolean("first_run", firstRun).apply();
    }

    public final boolean isFirstRun() {
        // Defaults to true when the key was never written, so a fresh install reports a first run
        // until setFirstRun(false) is called.
        return preferences.getBoolean("first_run", true);
    }
}
