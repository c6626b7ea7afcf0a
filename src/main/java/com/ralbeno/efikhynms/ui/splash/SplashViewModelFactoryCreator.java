/*
 * Gives code outside the package a static way to build a SplashViewModelFactory, whose constructor
 * is package-private. It passes the four providers through unchanged and keeps no state.
 */
package com.ralbeno.efikhynms.ui.splash;

import android.content.Context;

import com.google.gson.Gson;
import com.ralbeno.efikhynms.localSource.AppPreferences;
import com.ralbeno.efikhynms.localSource.HymnRepository;

import javax.inject.Provider;

public final class SplashViewModelFactoryCreator {
    public static SplashViewModelFactory create(Provider<Context> contextProvider, Provider<AppPreferences> preferenceHelperProvider,
                                                Provider<HymnRepository> hymnRepositoryProvider, Provider<Gson> gsonProvider) {
        return new SplashViewModelFactory(contextProvider, preferenceHelperProvider, hymnRepositoryProvider, gsonProvider);
    }
}
