package com.ralbeno.efikhynms.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory implements i.a.a {
  /**
   * Every call reads the same preference file named in AppModule.
   */
  public static SharedPreferences providePreferences(Context context) {
    SharedPreferences preferences = AppModule.INSTANCE.providePreferences(context);
    g.b.e_2.c(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
