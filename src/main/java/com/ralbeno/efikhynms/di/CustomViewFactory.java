/*
 * Obtains a custom view from ViewProviders and passes it on, throwing a NullPointerException with
 * a message instead of returning null.
 */
package com.ralbeno.efikhynms.di;

import com.ralbeno.efikhynms.ui.zCustom.CustomView;

import dagger.internal.Preconditions;

public final class CustomViewFactory {
  public static CustomView provideCustomView() {
    CustomView view = ViewProviders.INSTANCE.provideCustomView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
