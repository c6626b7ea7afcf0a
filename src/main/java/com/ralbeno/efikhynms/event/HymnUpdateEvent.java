/*
 * Carries one hymn as an event value; two events are equal when their hymns are equal, and the
 * hash follows the hymn's own hash, zero when there is no hymn.
 */
package com.ralbeno.efikhynms.event;

import com.ralbeno.efikhynms.model.Hymn;

import kotlin.jvm.internal.Intrinsics;

public final class HymnUpdateEvent {
    private final Hymn hymn;

    public HymnUpdateEvent(Hymn hymn) {
        this.hymn = hymn;
    }

    public final Hymn getHymn() {
        return hymn;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HymnUpdateEvent) {
                HymnUpdateEvent other = (HymnUpdateEvent) o;
                // Intrinsics.areEqual treats two nulls as equal, so events holding no hymn compare
                // equal.
                if (Intrinsics.areEqual(hymn, other.hymn)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return hymn != null ? hymn.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "HymnUpdate(hymn=" + hymn + ")";
    }
}
