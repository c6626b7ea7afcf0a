/*
 * Declares the injection entry point that fills MainActivity's dependencies.
 */
package com.ralbeno.efikhynms.ui;

public interface ActivityInjector {
    void inject(MainActivity instance);
}
