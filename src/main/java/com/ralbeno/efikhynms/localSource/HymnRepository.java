package com.ralbeno.efikhynms.localSource;

import com.ralbeno.efikhynms.model.Hymn;

import e.o.t0;

import h.a.i_2;
import h.a.o;

import java.util.List;

/**
 * The paged queries yield HymnEntity rows keyed by Integer, while the search and list queries
 * yield Hymn models.
 */
public interface HymnRepository {
    o<List<Hymn>> searchHymns(String term);

    h.a.a updateHymn(Hymn hymn);

    i_2<List<Hymn>> getAllHymns();

    /**
     * Inserts hymns in the data source.
     *
     * @param hymns hymns to be added
     */
    h.a.a insertHymns(List<Hymn> hymns);


    /**
     * Return the paged list of all application hymns.
     *
     * @return pagedList containing the hymns
     */
    t0<Integer, HymnEntity> getHymnsPaged();

    /**
     * Return the favourite hymns, with pagination.
     *
     * @return the favourite hymns
     */
    t0<Integer, HymnEntity> getFavouritesPaged();


    i_2<List<Hymn>> getFavourites();
}
