package com.ralbeno.efikhynms.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    /**
     * Static, so all posters and subscribers in the process share this one publisher, whoever
     * holds INSTANCE.
     */
    private static final PublishSubject<Object> publisher = PublishSubject.create();

    private EventBus() {}

    /**
     * Subscribe to this Observable to receive events of the given type.
     */
    public final <T> Observable<T> observeEvents(Class<T> eventType) {
        return publisher.ofType(eventType);
    }

    /**
     * Pass any event down to event listeners.
     */
    public final void postEvent(Object event) {
        publisher.onNext(event);
    }
}
