package com.ralbeno.efikhynms.repository.settings;

/**
 * The settings keys holder handed to the settings reader and writer; one shared instance.
 */
public final class Constants {
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
