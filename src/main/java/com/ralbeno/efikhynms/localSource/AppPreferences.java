package com.ralbeno.efikhynms.localSource;

import android.content.Context;
import android.content.SharedPreferences;

import j.a0.c.k_2;

public final class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        k_2.f(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so this file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.ralbeno.efikhynms.preference", 0);
        k_2.b(sharedPreferences, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final void setFirstRun(boolean firstRun) {
        preferences.edit().putBoolean("first_run", firstRun).apply();
    }

    public final boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
        // stored.
        return preferences.getBoolean("first_run", true);
    }
}
