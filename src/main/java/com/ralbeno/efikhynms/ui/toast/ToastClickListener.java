package com.ralbeno.efikhynms.ui.toast;

import android.view.View;

import com.ralbeno.efikhynms.binding.LayoutForCustomToastBinding;

/**
 * Every tap reaches callback, and repeated taps are not filtered.
 */
final class ToastClickListener implements View.OnClickListener {
    final j.a0.b.a callback;

    ToastClickListener(LayoutForCustomToastBinding binding, j.a0.b.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.b();
    }
}
