/*
 * Describes the menu entry that opens settings, with the title "Settings", a gear icon and a
 * category that defaults to FOURTH. Two instances compare equal whenever their categories match,
 * and the hash comes from the category alone, so the two stay consistent.
 */
package com.ralbeno.efikhynms.ui.moreOptions.actions;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsOption implements MoreOption {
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

    public SettingsOption() {
        this(null, 1, null);
    }

    /**
     * Throws on a null category, naming it "position". The title and icon never vary between
     * instances.
     */
    public SettingsOption(MoreOption.OptionCategory optionCategory) {
        super();
        Intrinsics.checkParameterIsNotNull(optionCategory, "position");
        this.category = optionCategory;
        this.title = "Settings";
        this.icon=R.drawable.ic_settings;
    }

    /**
     * If bit 1 of mask is set, FOURTH is used whatever optionCategory holds, so the no-argument
     * constructor's null is replaced before the null check. Otherwise a null argument throws.
     */
    public SettingsOption(MoreOption.OptionCategory optionCategory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MoreOption.OptionCategory.FOURTH : optionCategory);
    }

    @Override
    public MoreOption.OptionCategory getCategory() {
        return this.category;
    }
    private final MoreOption.OptionCategory category;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsOption) {
                if (Intrinsics.areEqual(getCategory(), ((SettingsOption) obj).getCategory())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The category's hash, or 0 when it is null, matches the category-only equals.
     */
    @Override
    public int hashCode() {
        OptionCategory category = getCategory();
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Settings(position=" + getCategory() + ")";
    }
}
