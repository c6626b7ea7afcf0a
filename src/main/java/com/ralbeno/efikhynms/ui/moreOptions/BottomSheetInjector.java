/*
 * Injection target for MoreOptionsBottomSheet, the type that BaseBottomSheet.inject() casts its
 * component to.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

public interface BottomSheetInjector {

    void inject(MoreOptionsBottomSheet moreOptionsBottomSheet);
}
