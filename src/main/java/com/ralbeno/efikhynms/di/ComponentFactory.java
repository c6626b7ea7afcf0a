package com.ralbeno.efikhynms.di;

public final class ComponentFactory {
  /**
   * ViewProviders creates a new instance on every call.
   */
  public static com.google.gson.Gson provideComponent() {
    com.google.gson.Gson component = ViewProviders.INSTANCE.provideComponent();
    dagger.internal.Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
    return component;
  }
}
