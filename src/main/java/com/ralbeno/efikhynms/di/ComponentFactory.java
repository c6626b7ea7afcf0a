package com.ralbeno.efikhynms.di;

public final class ComponentFactory implements i.a.a {
  /**
   * ViewProviders creates a new instance on every call.
   */
  public static f.a.c.e_2 provideComponent() {
    f.a.c.e_2 component = ViewProviders.INSTANCE.provideComponent();
    g.b.e_2.c(component, "Cannot return null from a non-@Nullable @Provides method");
    return component;
  }
}
