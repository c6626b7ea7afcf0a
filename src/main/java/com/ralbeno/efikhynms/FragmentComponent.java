package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.ui.base.FragmentInjector;
import com.ralbeno.efikhynms.ui.moreOptions.BottomSheetInjector;

/**
 * FragmentComponentImpl extends this; its inject methods for GreetingFragment and
 * MoreOptionsBottomSheet set nothing.
 */
public abstract class FragmentComponent
    implements BottomSheetInjector, FragmentInjector, g.a.b.a.c, g.a.b.b.b.a.b,
    g.a.c.a {

}
