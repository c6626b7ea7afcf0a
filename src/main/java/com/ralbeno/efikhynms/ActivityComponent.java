package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.ui.ActivityInjector;
import com.ralbeno.efikhynms.ui.splash.SplashInjector;

/**
 * ActivityComponentImpl extends this; a new one is built for each Activity passed to its builder.
 */
public abstract class ActivityComponent
    implements ActivityInjector, SplashInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

}
