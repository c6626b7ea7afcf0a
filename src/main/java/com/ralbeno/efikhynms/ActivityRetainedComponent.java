/*
 * Declares the retained-activity component type, which Hilt uses as the route from the application
 * component to a builder for activity components.
 */
package com.ralbeno.efikhynms;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponent
    implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    GeneratedComponent {

}
