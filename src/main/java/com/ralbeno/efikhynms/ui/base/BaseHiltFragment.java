/*
 * Base fragment that wires a Hilt component into itself. On the first attach it wraps the host
 * context with FragmentComponentManager and calls inject(), which casts the lazily built component
 * to FragmentInjector and hands it this fragment as a GreetingFragment. getContext() and the
 * layout inflater both expose the wrapped context, and view models come from Hilt's fragment
 * factory when one exists. Until an attach has happened, getContext() returns null.
 */
package com.ralbeno.efikhynms.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once it is non-null, inject() has already run.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    // Guards the lazy creation of the component manager.
    private final Object componentLock = new Object();

    /**
     * The constructors are package-private, so only classes in this package can extend it.
     */
    BaseHiltFragment() {
        super();
    }

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both onAttach overloads call this, and the null check keeps inject() to a single run per
     * instance.
     */
    private void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the activity found behind the stored wrapper must be the one
        // passed in; otherwise checkState fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's fragment factory and falls back to the default factory only when that
        // returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context wrapped for this fragment's
        // component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    protected final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock keeps createComponentManager() to one call when threads
        // race.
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
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both casts are preconditions: this instance must be a GreetingFragment and
     * generatedComponent() must yield a FragmentInjector, or a ClassCastException is thrown.
     */
    protected void inject() {
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        injector.inject((GreetingFragment) this);
    }
}
