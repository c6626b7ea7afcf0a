/*
 * Returns the given fragment's argument Bundle when invoked, as a no-argument Kotlin function.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HymnViewerArgumentsSupplier
        extends Lambda<Bundle>
        implements Function0<Bundle>
{
    final Fragment fragment;

    public HymnViewerArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment without arguments fails here with IllegalStateException naming the fragment,
        // rather than passing null on.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this.fragment) + " has null arguments");
        } else {
            return arguments;
        }
    }
}
