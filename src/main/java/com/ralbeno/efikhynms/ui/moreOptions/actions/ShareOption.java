/*
 * Describes the menu entry for sharing, titled "Share" with a share icon and a category that
 * defaults to THIRD. equals, hashCode and toString look at the category only, since title and icon
 * are identical in every instance.
 */
package com.ralbeno.efikhynms.ui.moreOptions.actions;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOption implements MoreOption{


    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }
    private final String title ;
    private final int icon;

    public ShareOption() {
        this(null, 1, null);
    }

    /**
     * A null category is rejected under the name "position". The title and icon assigned here are
     * the same for every instance.
     */
    public ShareOption(MoreOption.OptionCategory optionCategory) {
        super();
        Intrinsics.checkParameterIsNotNull(optionCategory, "position");
        this.category = optionCategory;
        this.title = "Share";
        this.icon=R.drawable.ic_share;

    }

    /**
     * A set bit 1 in mask swaps in the default THIRD, which is what lets the no-argument
     * constructor pass null. A clear bit with a null category throws in the constructor above.
     */
    public ShareOption(MoreOption.OptionCategory optionCategory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MoreOption.OptionCategory.THIRD : optionCategory);
    }

    @Override
    public MoreOption.OptionCategory getCategory() {
        return this.category;
    }

    private final MoreOption.OptionCategory category;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof ShareOption) {
            if(Intrinsics.areEqual(getCategory(), (((ShareOption) obj)).getCategory())) {
              return true;
            }
          }
            return false;
        }
        return true;
    }
    /**
     * Hashes just the category, with 0 for null, in line with equals.
     */
    @Override
    public int hashCode() {
        OptionCategory category = getCategory();
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Share(position=" + getCategory() + ")";
    }
}
