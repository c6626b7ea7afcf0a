/*
 * Contract for one more-options entry: a drawable icon id, a title and one of four category
 * constants.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

public interface MoreOption {

    enum OptionCategory {
        FIRST(1),
        SECOND(2),
        THIRD(3),
        FOURTH(4);

        OptionCategory(int order) {
        }
    }


    int getIcon();

    String getTitle();

    OptionCategory getCategory();
}
