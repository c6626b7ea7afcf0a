package com.ralbeno.efikhynms.ui.home;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import j.a0.c.l;

/**
 * Returns the activity's default factory to go with the activity-scoped store. requireActivity
 * throws IllegalStateException when the fragment is not attached.
 */
public final class HomeFragmentFactoryProvider extends l<ViewModelProvider.Factory>
        implements j.a0.b.a<ViewModelProvider.Factory> {
    final Fragment fragment;

    public HomeFragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory b() {
        ComponentActivity activity = fragment.requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
