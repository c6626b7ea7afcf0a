package com.ralbeno.efikhynms.ui;

public final class NavigationListener implements androidx.navigation.b0.d_2.c {
    public NavigationListener(j.a0.b.a callback) {
    }
}
