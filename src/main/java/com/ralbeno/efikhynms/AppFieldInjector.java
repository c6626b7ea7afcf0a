/*
 * Static setter that lets the component fill App's settings field from outside the class.
 */
package com.ralbeno.efikhynms;

import com.ralbeno.efikhynms.repository.settings.Settings;

public final class AppFieldInjector {

    public static void injectSharedPreferenceReader(App instance, Settings sharedPreferenceReader) {
        instance.sharedPreferenceReader = sharedPreferenceReader;
    }
}
