/*
 * DiffUtil callback for MoreOption lists. Both checks compare only the category constant, so two
 * options sharing a category count as the same item with unchanged contents, and DiffUtil skips
 * rebinding them.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MoreOptionDiffCallback extends DiffUtil.ItemCallback<MoreOption> {
    @Override
    public boolean areContentsTheSame(MoreOption oldItem, MoreOption newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getCategory() == newItem.getCategory();
    }

    @Override
    public boolean areItemsTheSame(MoreOption oldItem, MoreOption newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getCategory() == newItem.getCategory();
    }
}
