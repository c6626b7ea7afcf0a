/*
 * Wraps the position chosen as today's hymn; ViewProviders fills it with the whole days elapsed
 * since 1 January, 0 on that day, and equality and the hash depend on that number alone.
 */
package com.ralbeno.efikhynms.model;

public final class HymnOfDay {
    private final int position;

    public HymnOfDay(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HymnOfDay) {
                HymnOfDay other = (HymnOfDay) o;
                if (position == other.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return position;
    }

    @Override
    public String toString() {
        return "HymnOfDay(position=" + position + ")";
    }
}
