/*
 * Builds a SplashViewModel for Hilt's assisted view model creation. The constructor only keeps
 * four providers. Each create call reads every provider once and passes the values in context,
 * preferences, repository, Gson order.
 */
package com.ralbeno.efikhynms.ui.splash;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.ralbeno.efikhynms.localSource.AppPreferences;
import com.ralbeno.efikhynms.localSource.HymnRepository;

import javax.inject.Provider;

public final class SplashViewModelFactory implements ViewModelAssistedFactory<SplashViewModel> {

    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;
    private final Provider<HymnRepository> hymnRepositoryProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Package-private, so code outside the package builds one through
     * SplashViewModelFactoryCreator.
     */
    SplashViewModelFactory(Provider<Context> contextProvider, Provider<AppPreferences> preferenceHelperProvider,
                           Provider<HymnRepository> hymnRepositoryProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.hymnRepositoryProvider = hymnRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SplashViewModel create(SavedStateHandle handle) {
        // The providers are read here, when a view model is made, and not when the factory is
        // built.
        return new SplashViewModel(contextProvider.get(), preferenceHelperProvider.get(),
                hymnRepositoryProvider.get(), gsonProvider.get());
    }
}
