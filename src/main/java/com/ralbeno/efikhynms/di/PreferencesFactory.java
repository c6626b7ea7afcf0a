/*
 * Returns the private preferences file that AppModule opens for the given context, checking that
 * it is not null so a NullPointerException surfaces here instead of later.
 */
package com.ralbeno.efikhynms.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class PreferencesFactory {
  public static SharedPreferences providePreferences(Context context) {
    SharedPreferences preferences = AppModule.INSTANCE.providePreferences(context);
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
