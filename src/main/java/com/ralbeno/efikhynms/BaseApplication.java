package com.ralbeno.efikhynms;

import android.app.Application;

public abstract class BaseApplication extends Application implements g.a.c.b<Object> {
  private final g.a.b.b.c.c componentHolder =
      new g.a.b.b.c.c(new g.a.b.b.c.d_2() {
        @Override
        public Object get() {
          return ApplicationComponentImpl.builder()
              .applicationModule(new g.a.b.b.d.a(BaseApplication.this))
              .build();
        }
      });

  protected final g.a.b.b.c.c getComponentManager() {
    return componentHolder;
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate, so App.onCreate can read its fields once this
    // returns.
    AppInjector injector = (AppInjector) d();
    g.a.c.d_2.a(this);
    // Throws ClassCastException unless this object is an App.
    injector.inject((App) this);
    super.onCreate();
  }
}
