/*
 * Supplies, when invoked, the default ViewModelProvider.Factory of the activity hosting the given
 * fragment. It is a Kotlin no-argument function, so the activity is looked up only when the
 * factory is needed.
 */
package com.ralbeno.efikhynms.ui.hymns;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HymnsActivityFactorySupplier
        extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory>
{
    final Fragment fragment;

    public HymnsActivityFactorySupplier(Fragment fragment) {
        // Arity 0 marks a function taking no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached, so invoke must
        // run only while it is attached.
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
