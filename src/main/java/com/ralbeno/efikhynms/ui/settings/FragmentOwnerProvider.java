/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call, for
 * use as the owner producer given to ViewModelStoreProvider.
 */
package com.ralbeno.efikhynms.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;


    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
