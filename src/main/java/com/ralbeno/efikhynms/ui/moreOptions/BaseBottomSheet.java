package com.ralbeno.efikhynms.ui.moreOptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0;

import g.a.b.b.c.e_2;

/**
 * Bottom-sheet counterpart of BaseHiltFragment, with the same lazy component manager and one-time
 * injection on attach.
 */
public abstract class BaseBottomSheet extends com.google.android.material.bottomsheet.b implements g.a.c.b<Object> {
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked first read in getComponentManager sees a fully built instance.
     */
    private volatile e_2 componentManager;

    // Guards the lazy creation of the component manager.
    private final Object componentLock = new Object();

    /**
     * A non-null componentContext marks the sheet as injected, so repeated attach calls inject
     * once.
     */
    private void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = e_2.b(super.q(), this);
            inject();
        }
    }

    protected final e_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Creates a new instance of the component manager for this Fragment.
     */
    protected e_2 createComponentManager() {
        return new e_2(this);
    }

    /**
     * Preconditions: this instance must be a MoreOptionsBottomSheet and d() must yield a
     * BottomSheetInjector, or a ClassCastException is thrown.
     */
    protected void inject() {
        BottomSheetInjector injector = (BottomSheetInjector) d();
        g.a.c.d_2.a(this);
        injector.inject((MoreOptionsBottomSheet) this);
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public void e0(Activity activity) {
        super.e0(activity);
        ContextWrapper _componentContext = componentContext;
        // The condition holds on the first attach, or when the activity matches the one behind the
        // existing component context.
        g.a.c.c.c(
                _componentContext == null
                        || e_2.e(_componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void f0(Context context) {
        super.f0(context);
        injectIfNecessary();
    }

    @Override
    public Context q() {
        // Null until the first attach has run.
        return componentContext;
    }

    @Override
    public n0.b r() {
        n0.b factory = g.a.b.b.b.a.c(this);
        if (factory != null) {
            return factory;
        }
        return super.r();
    }

    @Override
    public LayoutInflater r0(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.r0(savedInstanceState);
        return LayoutInflater.from(
                e_2.c(superLayoutInflater, this));
    }
}
