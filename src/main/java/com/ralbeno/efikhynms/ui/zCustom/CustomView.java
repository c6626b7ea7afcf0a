package com.ralbeno.efikhynms.ui.zCustom;

/**
 * Tells whether this device supports the view features MainActivity uses (toolbar elevation).
 */
public interface CustomView {
    boolean isSupported();
}
