package com.ralbeno.efikhynms.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class ComponentFactory {
  /**
   * ViewProviders creates a new instance on every call.
   */
  public static Gson provideComponent() {
    Gson component = ViewProviders.INSTANCE.provideComponent();
    Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
    return component;
  }
}
