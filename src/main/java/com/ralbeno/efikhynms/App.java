package com.ralbeno.efikhynms;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralbeno.efikhynms.repository.settings.Settings;

public final class App extends BaseApplication {

  public Settings sharedPreferenceReader;

  @Override public void onCreate() {
    // super.onCreate() injects sharedPreferenceReader; reading it before this call would throw
    // NullPointerException.
    super.onCreate();
    applyNightMode(sharedPreferenceReader.isNightMode());
  }

  private void applyNightMode(boolean nightMode) {
    // 2 switches night mode on, 1 switches it off
    if (nightMode) {
      AppCompatDelegate.setDefaultNightMode(2);
    } else {
      AppCompatDelegate.setDefaultNightMode(1);
    }
  }

}
