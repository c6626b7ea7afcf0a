/*
 * Supplies, when invoked, the ViewModelStore of the activity hosting the given fragment. View
 * models held there live as long as the activity rather than the fragment.
 */
package com.ralbeno.efikhynms.ui.hymns;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HymnsActivityStoreSupplier
        extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore>
{
    final Fragment fragment;

    public HymnsActivityStoreSupplier(Fragment fragment) {
        // Arity 0 marks a function with no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Fails with IllegalStateException if called while the fragment has no activity.
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
