/*
 * Static factory that wraps the three Providers in a HymnViewModelFactory. It gives outside
 * callers a way to reach the package-private constructor.
 */
package com.ralbeno.efikhynms.ui;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

import javax.inject.Provider;

public final class HymnViewModelFactoryProvider {
    public static HymnViewModelFactory create(Provider<HymnRepository> repository, Provider<Navigator> navigator, Provider<HymnOfDay> hymnOfDay) {
        return new HymnViewModelFactory(repository, navigator, hymnOfDay);
    }
}
