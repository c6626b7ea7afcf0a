/*
 * Puts the given AppPreferences straight into a SplashActivity's preferenceHelper field, which is
 * visible to this package.
 */
package com.ralbeno.efikhynms.ui.splash;

import com.ralbeno.efikhynms.localSource.AppPreferences;

public final class SplashActivityFieldInjector {
    public static void injectPreferenceHelper(SplashActivity instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
