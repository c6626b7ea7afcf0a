package com.ralbeno.efikhynms.ui.zCustom;

import android.os.Build;

public final class CustomViewImpl implements CustomView {
    // View elevation exists from Lollipop on.
    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
