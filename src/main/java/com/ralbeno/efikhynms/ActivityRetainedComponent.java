package com.ralbeno.efikhynms;

/**
 * ActivityRetainedComponentImpl extends this; it only hands out builders for activity components.
 */
public abstract class ActivityRetainedComponent
    implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

}
