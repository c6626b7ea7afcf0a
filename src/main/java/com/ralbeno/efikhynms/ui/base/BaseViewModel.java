package com.ralbeno.efikhynms.ui.base;

import androidx.lifecycle.k0;

import j.a0.c.k_2;

/**
 * Each view model holds one container for the subscriptions subclasses pass to addDisposable. d()
 * passes that container to its own d() before calling the superclass.
 */
public abstract class BaseViewModel extends k0 {
    private final h.a.u.b disposables = new h.a.u.b();

    // Touches the main-thread and io schedulers when the class is loaded.
    static {
        h.a.t.b.a.a();
        k_2.b(h.a.z.a.b(), "Schedulers.io()");
    }

    @Override
    protected void d() {
        disposables.d();
        super.d();
    }

    protected final boolean addDisposable(h.a.u.c disposable) {
        k_2.f(disposable, "$this$addToContainer");
        return disposables.c(disposable);
    }
}
