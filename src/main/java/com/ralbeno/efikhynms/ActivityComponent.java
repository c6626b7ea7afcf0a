package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.ui.ActivityInjector;
import com.ralbeno.efikhynms.ui.splash.SplashInjector;

/**
 * ActivityComponentImpl extends this; a new one is built for each Activity passed to its builder.
 */
public abstract class ActivityComponent
    implements ActivityInjector, SplashInjector, g.a.b.a.a, g.a.b.b.b.a.a_2, g.a.b.b.c.e_2.a,
    g.a.c.a {

}
