package com.ralbeno.efikhynms.ui;

import android.os.Bundle;

import androidx.lifecycle.n0;

public abstract class BaseActivity extends androidx.appcompat.app.d_2 implements g.a.c.b<Object> {
    private final Object componentLock = new Object();
    /**
     * volatile is needed for double-checked locking, so other threads never see a partly built
     * component.
     */
    private volatile g.a.b.b.c.a activityComponent;

    BaseActivity() {
    }

    /**
     * The component is built once, under componentLock. Later calls return the same instance
     * without locking.
     */
    protected final g.a.b.b.c.a getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = this.createActivityComponent();
                }
            }
        }
        return this.activityComponent;
    }

    protected g.a.b.b.c.a createActivityComponent() {
        return new g.a.b.b.c.a(this);
    }

    protected void injectDependencies() {
        // Precondition: this must be a MainActivity, or the cast on the inject call throws
        // ClassCastException.
        ActivityInjector injector = (ActivityInjector) this.d();
        g.a.c.d_2.a(this);
        injector.inject((MainActivity) this);
    }

    @Override
    public final Object d() {
        return this.getActivityComponent().d();
    }

    @Override
    public n0.b l() {
        // Falls back to the superclass factory when a returns null.
        n0.b factory = g.a.b.b.b.a.a(this);
        if (factory != null) {
            return factory;
        }
        return super.l();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the superclass
        // creation logic runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }
}
