/*
 * Describes the menu entry that removes a hymn from favourites, with the title "Remove from
 * Favourites", a delete icon and a category that defaults to FIRST. Only the category tells
 * instances apart, in equals, hashCode and toString alike. This makes a default-built instance
 * interchangeable with any other.
 */
package com.ralbeno.efikhynms.ui.moreOptions.actions;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveFromFavouriteOption implements MoreOption {
    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }
    private final String title;
    private final int icon;


    public RemoveFromFavouriteOption() {
        this(null, 1, null);
    }

    /**
     * A null category throws, reported as "position". Title and icon are fixed, so they add
     * nothing to equality.
     */
    public RemoveFromFavouriteOption(MoreOption.OptionCategory optionCategory) {
        super();
        Intrinsics.checkParameterIsNotNull(optionCategory, "position");
        this.category = optionCategory;
        this.title = "Remove from Favourites";
        this.icon= R.drawable.ic_delete;
    }

    /**
     * Bit 1 of mask selects the default FIRST and ignores optionCategory. The no-argument
     * constructor relies on this to pass null safely; with the bit clear, null reaches the check
     * above and throws.
     */
    public RemoveFromFavouriteOption(MoreOption.OptionCategory optionCategory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MoreOption.OptionCategory.FIRST : optionCategory);
    }

    @Override
    public MoreOption.OptionCategory getCategory() {
        return this.category;
    }
    private final MoreOption.OptionCategory category;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveFromFavouriteOption) {
                if (Intrinsics.areEqual(getCategory(), ((RemoveFromFavouriteOption) obj).getCategory())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Kept consistent with equals: the result is the category's hash, or 0 for a null category.
     */
    @Override
    public int hashCode() {
        MoreOption.OptionCategory category = getCategory();
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RemoveFromFavourite(position=" + getCategory() + ")";
    }
}
