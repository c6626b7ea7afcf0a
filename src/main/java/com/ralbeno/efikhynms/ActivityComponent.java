/*
 * Declares the activity-level component type by combining the app's activity and splash injectors
 * with Hilt's activity, ViewModel-factory and fragment-builder entry points. It has no members of
 * its own.
 */
package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.ui.ActivityInjector;
import com.ralbeno.efikhynms.ui.splash.SplashInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent
    implements ActivityInjector, SplashInjector, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {

}
