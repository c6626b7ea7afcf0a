/*
 * Static creator that passes the two providers straight to the package-private
 * MoreOptionsViewModelFactory constructor.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.ui.navigation.Navigator;

import javax.inject.Provider;

public final class MoreOptionsViewModelFactoryCreator {
    public static MoreOptionsViewModelFactory create(
            Provider<HymnRepository> repositoryProvider,
            Provider<Navigator> navigatorProvider) {
        return new MoreOptionsViewModelFactory(repositoryProvider, navigatorProvider);
    }
}
