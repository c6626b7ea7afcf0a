package com.ralbeno.efikhynms;

/**
 * ApplicationComponentImpl extends this; BaseApplication builds it through its componentHolder
 * supplier.
 */
public abstract class ApplicationComponent
    implements AppInjector, g.a.b.b.c.b.c, g.a.c.a {

}
