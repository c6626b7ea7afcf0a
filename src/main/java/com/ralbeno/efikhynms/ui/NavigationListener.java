/*
 * Adapts a Kotlin Function0 returning Boolean to AppBarConfiguration's navigate-up listener. It
 * returns whatever the callback returns.
 */
package com.ralbeno.efikhynms.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class NavigationListener implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0<Boolean> callback;

    public NavigationListener(Function0<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onNavigateUp() {
        return callback.invoke();
    }
}
