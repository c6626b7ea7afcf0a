package com.ralbeno.efikhynms.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame compares ids only, while areContentsTheSame needs every field equal. A hymn with
 * a new timeLastViewed passes areItemsTheSame but fails areContentsTheSame.
 */
public final class HymnDiffCallback extends DiffUtil.ItemCallback<Hymn> {
    // Compares the whole hymns
    @Override
    public boolean areContentsTheSame(Hymn oldItem, Hymn newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Compares the hymn ids
    @Override
    public boolean areItemsTheSame(Hymn oldItem, Hymn newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
