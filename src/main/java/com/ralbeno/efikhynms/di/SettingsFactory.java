/*
 * Returns the single Constants instance held by AppModule, with a null check that throws a
 * NullPointerException carrying a fixed message.
 */
package com.ralbeno.efikhynms.di;

import com.ralbeno.efikhynms.repository.settings.Constants;

import dagger.internal.Preconditions;

public final class SettingsFactory {
  public static Constants provideSettings() {
    Constants settings = AppModule.INSTANCE.provideSettings();
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
