package com.ralbeno.efikhynms.ui;

public final class NavigationListener implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    private final kotlin.jvm.functions.Function0<Boolean> callback;

    public NavigationListener(kotlin.jvm.functions.Function0<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onNavigateUp() {
        return callback.invoke();
    }
}
