package com.ralbeno.efikhynms.util;

import androidx.lifecycle.c0;

import j.a0.b.l;
import j.a0.c.k_2;
import j.t;

public final class EventObserver<T> implements c0<Event<? extends T>> {
    private final l<T, t> onEventUnhandledContent;

    public EventObserver(l<? super T, t> onEventUnhandledContent) {
        k_2.f(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (l<T, t>)onEventUnhandledContent;
    }

    @Override
    public void a(Event<? extends T> event) {
        if (event != null) {
            T content = event.getContentIfNotHandled();
            if (content != null) {
               this.onEventUnhandledContent.k(content);
            }
        }

    }
}
