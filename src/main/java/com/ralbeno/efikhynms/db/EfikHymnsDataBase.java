package com.ralbeno.efikhynms.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralbeno.efikhynms.localSource.HymnEntity;

/**
 * The app's one database, holding the hymns table. Opened once through
 * Companion.getAppDatabaseInstance and shared after that.
 */
@Database(entities = {HymnEntity.class}, version = 1, exportSchema = false)
@TypeConverters({DateConverter.class})
public abstract class EfikHymnsDataBase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    private static final String DATABASE_NAME = "efik_hymns.db";

    private static volatile EfikHymnsDataBase instance;

    public abstract HymnDao hymnDao();

    public static final class Companion {
        private Companion() {}

        /**
         * Builds the database on the first call, in the app's default database folder, and
         * returns that same one on every later call.
         */
        public final EfikHymnsDataBase getAppDatabaseInstance(Context context) {
            EfikHymnsDataBase database = instance;
            if (database == null) {
                synchronized (this) {
                    database = instance;
                    if (database == null) {
                        database = Room.databaseBuilder(context.getApplicationContext(),
                                EfikHymnsDataBase.class, DATABASE_NAME).build();
                        instance = database;
                    }
                }
            }
            return database;
        }
    }
}
