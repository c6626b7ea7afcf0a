package com.ralbeno.efikhynms;

/**
 * ApplicationComponentImpl extends this; BaseApplication builds it through its componentHolder
 * supplier.
 */
public abstract class ApplicationComponent
    implements AppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
