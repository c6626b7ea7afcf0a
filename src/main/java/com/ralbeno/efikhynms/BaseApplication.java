package com.ralbeno.efikhynms;

import android.app.Application;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          return ApplicationComponentImpl.builder()
              .applicationModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
              .build();
        }
      });

  protected final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
    return componentHolder;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate, so App.onCreate can read its fields once this
    // returns.
    AppInjector injector = (AppInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    // Throws ClassCastException unless this object is an App.
    injector.inject((App) this);
    super.onCreate();
  }
}
