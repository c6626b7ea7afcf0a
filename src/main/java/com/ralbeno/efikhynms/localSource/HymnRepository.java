package com.ralbeno.efikhynms.localSource;

import com.ralbeno.efikhynms.model.Hymn;

import androidx.paging.PagingSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The paged queries yield HymnEntity rows keyed by Integer, while the search and list queries
 * yield Hymn models.
 */
public interface HymnRepository {
    Single<List<Hymn>> searchHymns(String term);

    Completable updateHymn(Hymn hymn);

    Observable<List<Hymn>> getAllHymns();

    /**
     * Inserts hymns in the data source.
     *
     * @param hymns hymns to be added
     */
    Completable insertHymns(List<Hymn> hymns);


    /**
     * Return the paged list of all application hymns.
     *
     * @return pagedList containing the hymns
     */
    PagingSource<Integer, HymnEntity> getHymnsPaged();

    /**
     * Return the favourite hymns, with pagination.
     *
     * @return the favourite hymns
     */
    PagingSource<Integer, HymnEntity> getFavouritesPaged();


    Observable<List<Hymn>> getFavourites();
}
