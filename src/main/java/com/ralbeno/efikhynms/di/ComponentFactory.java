/*
 * Hands out the Gson built by ViewProviders, throwing a NullPointerException if that provider ever
 * returns null.
 */
package com.ralbeno.efikhynms.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class ComponentFactory {
  public static Gson provideGson() {
    Gson gson = ViewProviders.INSTANCE.provideGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
