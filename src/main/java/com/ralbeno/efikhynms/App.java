/*
 * At start-up, switches the app-wide AppCompat night mode to match the injected settings.
 */
package com.ralbeno.efikhynms;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralbeno.efikhynms.repository.settings.Settings;

public final class App extends BaseApplication {

  public Settings sharedPreferenceReader;

  @Override public void onCreate() {
    super.onCreate();
    // sharedPreferenceReader is already set at this point, because BaseApplication.onCreate
    // injects it before doing anything else.
    applyNightMode(sharedPreferenceReader.isNightMode());
  }

  private void applyNightMode(boolean nightMode) {
    if (nightMode) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
  }

}
