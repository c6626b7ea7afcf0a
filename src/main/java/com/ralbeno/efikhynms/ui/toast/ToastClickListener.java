/*
 * Adapts a Kotlin no-argument function to a click listener: each click invokes the callback and
 * ignores its result. The binding passed in is not kept.
 */
package com.ralbeno.efikhynms.ui.toast;

import android.view.View;

import com.ralbeno.efikhynms.binding.CustomToastBinding;

import kotlin.jvm.functions.Function0;

final class ToastClickListener implements View.OnClickListener {
    final Function0 callback;

    ToastClickListener(CustomToastBinding binding, Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
    }
}
