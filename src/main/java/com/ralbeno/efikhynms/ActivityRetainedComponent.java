package com.ralbeno.efikhynms;

/**
 * ActivityRetainedComponentImpl extends this; it only hands out builders for activity components.
 */
public abstract class ActivityRetainedComponent
    implements g.a.b.a.b, g.a.b.b.c.a.a_2,
    g.a.c.a {

}
