/*
 * Describes the menu entry that adds a hymn to favourites, with the fixed title "Favourite", a
 * heart icon and a category that places it. The category defaults to SECOND. Equality and hashing
 * look only at the category, so any two default-built instances are equal.
 */
package com.ralbeno.efikhynms.ui.moreOptions.actions;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddToFavouriteOption implements MoreOption {
    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }
    private final String title;


    public AddToFavouriteOption() {
        this(null, 1, null);
    }

    /**
     * Rejects a null category and reports it under the name "position". Title and icon are set to
     * constants here, so instances can differ only by category.
     */
    public AddToFavouriteOption(OptionCategory optionCategory) {
        super();
        Intrinsics.checkParameterIsNotNull(optionCategory, "position");
        this.category = optionCategory;
        this.title = "Favourite";
        this.icon=R.drawable.ic_favorite_accent_color_variant;
    }

    /**
     * When bit 1 of mask is set, SECOND replaces optionCategory; this is how the no-argument
     * constructor's null gets past the null check. With the bit clear, a null category throws.
     */
    public AddToFavouriteOption(OptionCategory optionCategory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MoreOption.OptionCategory.SECOND : optionCategory);
    }

    @Override
    public MoreOption.OptionCategory getCategory() {
        return this.category;
    }
    private final OptionCategory category;
    private final int icon;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddToFavouriteOption) {
                if (Intrinsics.areEqual(getCategory(), ((AddToFavouriteOption) obj).getCategory())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals by hashing the category alone, or giving 0 when it is null.
     */
    @Override
    public int hashCode() {
        OptionCategory category = getCategory();
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddToFavourite(position=" + getCategory() + ")";
    }
}
