package com.ralbeno.efikhynms.db;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralbeno.efikhynms.localSource.HymnEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Queries of the hymns table. Every list comes in hymn order (position).
 */
@Dao
public interface HymnDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertHymns(List<HymnEntity> hymns);

    @Update
    Completable updateHymn(HymnEntity hymn);

    @Query("SELECT * FROM hymns ORDER BY position")
    Observable<List<HymnEntity>> getAllHymns();

    @Query("SELECT * FROM hymns WHERE favourite = 1 ORDER BY position")
    Observable<List<HymnEntity>> getFavourites();

    /**
     * Matches the hymn number exactly, or the term anywhere in the title or the text.
     */
    @Query("SELECT * FROM hymns WHERE number = :term OR title LIKE '%' || :term || '%'"
            + " OR text LIKE '%' || :term || '%' ORDER BY position")
    Single<List<HymnEntity>> searchHymns(String term);

    @Query("SELECT * FROM hymns ORDER BY position")
    PagingSource<Integer, HymnEntity> getHymnsPaged();

    @Query("SELECT * FROM hymns WHERE favourite = 1 ORDER BY position")
    PagingSource<Integer, HymnEntity> getFavouritesPaged();
}
