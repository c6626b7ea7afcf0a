package com.ralbeno.efikhynms.ui.moreOptions;

import j.a0.c.k_2;

/**
 * For both checks, two options match whenever their categories are the same enum constant; title
 * and icon are not compared.
 */
public final class MoreOptionDiffCallback extends androidx.recyclerview.widget.h_2.f_2<MoreOption> {
    @Override
    public boolean a(MoreOption oldItem, MoreOption newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return oldItem.getCategory() == newItem.getCategory();
    }

    @Override
    public boolean b(MoreOption oldItem, MoreOption newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return oldItem.getCategory() == newItem.getCategory();
    }
}
