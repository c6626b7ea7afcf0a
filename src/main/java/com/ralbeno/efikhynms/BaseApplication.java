/*
 * Base Application that owns the application component and injects the App before the platform's
 * onCreate runs. The component is built lazily by a supplier the first time generatedComponent()
 * is called, through ApplicationComponentBuilder with a context module wrapping this application.
 * ApplicationComponentManager then keeps that single instance.
 */
package com.ralbeno.efikhynms;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentHolder =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return ApplicationComponentImpl.builder()
              .applicationModule(new ApplicationContextModule(BaseApplication.this))
              .build();
        }
      });

  protected final ApplicationComponentManager getComponentManager() {
    return componentHolder;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // This is the first call to generatedComponent(), so the component is built here.
    AppInjector injector = (AppInjector) generatedComponent();
    // The cast requires the running Application to be App; injection happens before
    // super.onCreate, so App's fields are ready when its own onCreate continues.
    injector.inject((App) this);
    super.onCreate();
  }
}
