package com.ralbeno.efikhynms.model;

import androidx.recyclerview.widget.h_2;

import j.a0.c.k_2;

/**
 * b compares ids only, while a needs every field equal. A hymn with a new timeLastViewed passes b
 * but fails a.
 */
public final class HymnDiffCallback extends h_2.f_2<Hymn> {
    // Compares the whole hymns
    @Override
    public boolean a(Hymn oldItem, Hymn newItem) {
        return k_2.a(oldItem, newItem);
    }

    // Compares the hymn ids
    @Override
    public boolean b(Hymn oldItem, Hymn newItem) {
        return k_2.a(oldItem.getId(), newItem.getId());
    }
}
