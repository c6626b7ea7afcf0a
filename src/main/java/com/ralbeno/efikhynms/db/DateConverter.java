package com.ralbeno.efikhynms.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its milliseconds since the epoch, the form SQLite can hold.
 */
public final class DateConverter {

    @TypeConverter
    public static Long fromDate(Date date) {
        return date != null ? date.getTime() : null;
    }

    @TypeConverter
    public static Date toDate(Long millis) {
        return millis != null ? new Date(millis) : null;
    }
}
