/*
 * Static setters for MainActivity's injected fields. injectCustomView stores the CustomView in the
 * buildVersionCheck field.
 */
package com.ralbeno.efikhynms.ui;

import com.ralbeno.efikhynms.ui.navigation.Navigator;
import com.ralbeno.efikhynms.ui.zCustom.CustomView;

public final class MainActivityFieldInjector {
    public static void injectNavigator(MainActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectCustomView(MainActivity instance, CustomView customView) {
        instance.buildVersionCheck = customView;
    }
}
