/*
 * Fetches the database through AppModule for the given context and returns it unchanged; a null
 * result stops with a NullPointerException rather than reaching callers.
 */
package com.ralbeno.efikhynms.di;

import android.content.Context;

import com.ralbeno.efikhynms.db.EfikHymnsDataBase;

import dagger.internal.Preconditions;

public final class DatabaseFactory {
  public static EfikHymnsDataBase provideDatabase(Context context) {
    EfikHymnsDataBase database = AppModule.INSTANCE.provideDatabase(context);
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
