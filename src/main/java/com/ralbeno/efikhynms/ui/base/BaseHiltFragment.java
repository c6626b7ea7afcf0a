package com.ralbeno.efikhynms.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import g.a.b.b.c.e_2;

/**
 * Fragment base that creates its component context and component manager lazily and injects itself
 * once, on first attach.
 */
public abstract class BaseHiltFragment extends Fragment implements g.a.c.b<Object> {
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked first read in getComponentManager sees a fully built instance.
     */
    private volatile e_2 componentManager;
    // Guards the lazy creation of the component manager.
    private final Object componentLock = new Object();

    BaseHiltFragment() {
        super();
    }

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * A non-null componentContext marks the fragment as already injected, so later attach calls do
     * not inject again.
     */
    private void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = e_2.b(super.q(), this);
            inject();
        }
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

    /**
     * Null until the first attach has run.
     */
    @Override
    public Context q() {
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

    protected final e_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new instance of the component manager for this Fragment.
     */
    protected e_2 createComponentManager() {
        return new e_2(this);
    }

    /**
     * Both casts are preconditions: this instance must be a GreetingFragment and d() must yield a
     * FragmentInjector, or a ClassCastException is thrown.
     */
    protected void inject() {
        FragmentInjector injector = (FragmentInjector) d();
        g.a.c.d_2.a(this);
        injector.inject((GreetingFragment) this);
    }
}
