package com.ralbeno.efikhynms;

import androidx.appcompat.app.f_2;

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
      f_2.G(2);
    } else {
      f_2.G(1);
    }
  }

}
