/*
 * Declares the fragment-level component type, combining the bottom-sheet and fragment injectors
 * with Hilt's fragment and fragment ViewModel-factory entry points.
 */
package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.ui.base.FragmentInjector;
import com.ralbeno.efikhynms.ui.moreOptions.BottomSheetInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent
    implements BottomSheetInjector, FragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {

}
