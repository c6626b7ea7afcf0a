/*
 * Connects an AppCompatActivity to Hilt. A lazily built ActivityComponentManager supplies the
 * generated component. onCreate casts that component to ActivityInjector and injects MainActivity
 * before the superclass runs. Default ViewModel creation goes through Hilt's activity factory when
 * one exists.
 */
package com.ralbeno.efikhynms.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager activityComponent;

    protected BaseActivity() {
    }

    protected final ActivityComponentManager getActivityComponent() {
        // Double-checked locking on a volatile field and a dedicated lock. This ensures one
        // manager is created even when several threads ask for it at once.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = this.createActivityComponent();
                }
            }
        }
        return this.activityComponent;
    }

    protected ActivityComponentManager createActivityComponent() {
        return new ActivityComponentManager(this);
    }

    protected void injectDependencies() {
        // Both casts assume the generated component implements ActivityInjector and that this
        // activity is a MainActivity. If either is not true, a ClassCastException is thrown.
        ActivityInjector injector = (ActivityInjector) this.generatedComponent();
        injector.inject((MainActivity) this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when getActivityFactory returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when code run
        // by the superclass call uses them.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }
}
