/*
 * Helper for list rows, shared through one INSTANCE. It pads one-digit hymn numbers with a leading
 * zero and picks a background based on a row's position in the list. The padding is computed once
 * in the static initializer from AppExtensionsKt.getDp(16).
 */
package com.ralbeno.efikhynms.util;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralbeno.efikhynms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    private static final int ITEM_PADDING;
    public static final ViewUtils INSTANCE;

    public final String formatHymnNumber(String hymnNumber) {
        Intrinsics.checkNotNullParameter(hymnNumber, "hymnNumber");
        // Only a one-character number is padded. For example, "7" becomes "07", while "12" and
        // "123" are returned unchanged.
        return hymnNumber.length() == 1 ? "0" + hymnNumber : hymnNumber;
    }

    public final void setItemBackground(View itemView, int position, int itemSize) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        int bg;
        // A one-item list gets the top-and-bottom shape before position is checked. For example,
        // with 4 items, position 0 gets top, 3 gets bottom, and 1 and 2 get middle.
        if (itemSize == 1) {
            bg = R.drawable.item_top_bottom;
        } else if (position == 0) {
            bg = R.drawable.item_top;
        } else if (position == itemSize - 1) {
            bg = R.drawable.item_bottom;
        } else {
            bg = R.drawable.item_middle;
        }
        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), bg));
        // Padding is set after the background because setBackground can replace the view's padding
        // with the drawable's own padding.
        itemView.setPadding(ITEM_PADDING, ITEM_PADDING, ITEM_PADDING, ITEM_PADDING);
    }

    private ViewUtils() {
    }

    static {
        INSTANCE = new ViewUtils();
        ITEM_PADDING = (int) AppExtensionsKt.getDp(16);
    }
}
