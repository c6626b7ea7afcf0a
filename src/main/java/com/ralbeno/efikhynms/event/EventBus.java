package com.ralbeno.efikhynms.event;

import h.a.i_2;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    /**
     * Static, so all posters and subscribers in the process share this one publisher, whoever
     * holds INSTANCE.
     */
    private static final h.a.a0.a<Object> publisher = h.a.a0.a.w();

    private EventBus() {}

    /**
     * Subscribe to this Observable to receive events of the given type.
     */
    public final <T> i_2<T> observeEvents(Class<T> eventType) {
        return publisher.o(eventType);
    }

    /**
     * Pass any event down to event listeners.
     */
    public final void postEvent(Object event) {
        publisher.a(event);
    }
}
