/*
 * Adapts the hymn DAO to the HymnRepository contract, converting between Hymn models and
 * HymnEntity rows in both directions. Reads from the DAO go through one shared ToHymns function,
 * so lists reach callers in the DAO's order. Writes convert each Hymn with toEntity before handing
 * rows on. The DAO is taken from the database once, in the constructor, and every method uses that
 * same DAO.
 */
package com.ralbeno.efikhynms.repository;

import androidx.paging.PagingSource;

import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.db.HymnDao;
import com.ralbeno.efikhynms.localSource.HymnEntity;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.Hymn;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * HymnRepository over the Room database. Hymns go in and out as Hymn models; only the paged
 * sources hand out the HymnEntity rows themselves.
 */
public final class HymnRepositoryImpl implements HymnRepository {

    private final HymnDao hymnDao;

    public HymnRepositoryImpl(EfikHymnsDataBase database) {
        this.hymnDao = database.hymnDao();
    }

    @Override
    public Single<List<Hymn>> searchHymns(String term) {
        // The DAO's Single is mapped as a whole: the full result list is converted in one pass.
        return hymnDao.searchHymns(term).map(ToHymns.INSTANCE);
    }

    @Override
    public Completable updateHymn(Hymn hymn) {
        return hymnDao.updateHymn(toEntity(hymn));
    }

    @Override
    public Observable<List<Hymn>> getAllHymns() {
        // Each list the DAO's Observable emits is mapped again into a fresh list of hymns.
        return hymnDao.getAllHymns().map(ToHymns.INSTANCE);
    }

    @Override
    public Completable insertHymns(List<Hymn> hymns) {
        // Presized to the input; an empty input list yields an empty insert.
        List<HymnEntity> entities = new ArrayList<>(hymns.size());
        for (Hymn hymn : hymns) {
            entities.add(toEntity(hymn));
        }
        // The DAO replaces rows on conflict, so inserting a hymn that is already stored overwrites
        // its row.
        return hymnDao.insertHymns(entities);
    }

    @Override
    public PagingSource<Integer, HymnEntity> getHymnsPaged() {
        return hymnDao.getHymnsPaged();
    }

    @Override
    public PagingSource<Integer, HymnEntity> getFavouritesPaged() {
        return hymnDao.getFavouritesPaged();
    }

    @Override
    public Observable<List<Hymn>> getFavourites() {
        return hymnDao.getFavourites().map(ToHymns.INSTANCE);
    }

    /**
     * A hymn never viewed (null timeLastViewed) is stored as 0.
     */
    private static HymnEntity toEntity(Hymn hymn) {
        Long timeLastViewed = hymn.getTimeLastViewed();
        // The argument order differs from toHymn: the entity takes the id first and the title
        // second, while Hymn takes the title first and the id fifth.
        return new HymnEntity(hymn.getId(), hymn.getTitle(), hymn.getNumber(), hymn.getPosition(),
                hymn.getText(), hymn.getDate(), hymn.isFavourite(),
                timeLastViewed != null ? timeLastViewed : 0L);
    }

    private static Hymn toHymn(HymnEntity entity) {
        // timeLastViewed is passed back as stored, so a hymn saved with a null time comes back
        // with 0, not null.
        return new Hymn(entity.getTitle(), entity.getNumber(), entity.getPosition(), entity.getText(),
                entity.getHymnId(), entity.getDate(), entity.isFavourite(), entity.getTimeLastViewed());
    }

    /**
     * Maps a list of rows to hymns, keeping their order.
     */
    static final class ToHymns implements Function<List<HymnEntity>, List<Hymn>> {
        /**
         * apply keeps no state between lists, so one instance serves every mapping call.
         */
        static final ToHymns INSTANCE = new ToHymns();

        @Override
        public List<Hymn> apply(List<HymnEntity> entities) {
            List<Hymn> hymns = new ArrayList<>(entities.size());
            for (HymnEntity entity : entities) {
                hymns.add(toHymn(entity));
            }
            return hymns;
        }
    }
}
