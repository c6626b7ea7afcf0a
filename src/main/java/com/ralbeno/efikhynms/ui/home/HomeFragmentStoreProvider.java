package com.ralbeno.efikhynms.ui.home;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import j.a0.c.l;

/**
 * Returns the activity's store, so HymnViewModel is shared with the activity and its other
 * fragments. Throws if the fragment is detached.
 */
public final class HomeFragmentStoreProvider extends l<ViewModelStore> implements j.a0.b.a<ViewModelStore> {
    final Fragment fragment;

    public HomeFragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore b() {
        ComponentActivity activity = fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
