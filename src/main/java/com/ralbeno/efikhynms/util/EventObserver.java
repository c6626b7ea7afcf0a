/*
 * A LiveData observer that runs its callback only on an Event's first read. Delivering the same
 * Event again, including to another EventObserver, does not repeat the action.
 */
package com.ralbeno.efikhynms.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventObserver<T> implements Observer<Event<? extends T>> {
    private final Function1<? super T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<? extends T> event) {
        if (event != null) {
            T content = event.getContentIfNotHandled();
            // Null is skipped both when the Event was already handled and when it wrapped null. As
            // a result, null content never reaches the callback.
            if (content != null) {
               this.onEventUnhandledContent.invoke(content);
            }
        }

    }
}
