/*
 * Contract through which the application component fills an App's fields.
 */
package com.ralbeno.efikhynms;

public interface AppInjector {
    void inject(App application);
}
