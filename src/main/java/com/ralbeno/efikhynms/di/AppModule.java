/*
 * Supplies app-wide objects from one shared instance: the private preferences file, the database
 * and the settings constants, which the factory classes in this package fetch and null-check.
 */
package com.ralbeno.efikhynms.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.repository.settings.Constants;

public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {}

    public final SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences("com.ralbeno.efikhynms.preference", Context.MODE_PRIVATE);
    }

    public final EfikHymnsDataBase provideDatabase(Context context) {
        // The database comes from the database class's own companion accessor rather than being
        // built here.
        return EfikHymnsDataBase.Companion.getAppDatabaseInstance(context);
    }

    public final Constants provideSettings() {
        return Constants.INSTANCE;
    }
}
