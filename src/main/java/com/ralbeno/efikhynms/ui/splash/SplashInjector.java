package com.ralbeno.efikhynms.ui.splash;

public interface SplashInjector {
    /**
     * Called from SplashActivity.injectDependencies before super.onCreate runs.
     */
    void inject(SplashActivity instance);
}
