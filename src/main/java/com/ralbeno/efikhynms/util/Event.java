/*
 * Wraps a value so it is handed out once. The first getContentIfNotHandled call returns it, and
 * every later call returns null.
 */
package com.ralbeno.efikhynms.util;

public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }
}
