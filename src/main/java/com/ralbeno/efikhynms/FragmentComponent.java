package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.ui.base.FragmentInjector;
import com.ralbeno.efikhynms.ui.moreOptions.BottomSheetInjector;

/**
 * FragmentComponentImpl extends this; its inject methods for GreetingFragment and
 * MoreOptionsBottomSheet set nothing.
 */
public abstract class FragmentComponent
    implements BottomSheetInjector, FragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

}
