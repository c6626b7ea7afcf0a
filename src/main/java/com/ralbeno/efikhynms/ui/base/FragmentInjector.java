/*
 * Injection target for GreetingFragment, the type that BaseHiltFragment.inject() casts its
 * generated component to.
 */
package com.ralbeno.efikhynms.ui.base;

public interface FragmentInjector {
    void inject(GreetingFragment fragment);
}
