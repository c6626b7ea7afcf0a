/*
 * Exposes hymn data to the UI by subscribing to RxJava streams from HymnRepository on the io
 * scheduler and publishing results on the main thread into private MutableLiveData, each exposed
 * read-only. Every subscription is registered through addDisposable from BaseViewModel, which ties
 * it to the view model's lifetime. Two Paging 3 pipelines, one for all hymns and one for
 * favorites, map database entities to Hymn and are cached in viewModelScope. Navigation and the
 * more-options sheet are handed to the Navigator. The hymn of the day is taken from the first
 * loaded list at the position supplied by HymnOfDay.
 */
package com.ralbeno.efikhynms.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map

import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.model.HymnOfDay
import com.ralbeno.efikhynms.localSource.HymnEntity
import com.ralbeno.efikhynms.localSource.HymnRepository
import com.ralbeno.efikhynms.ui.base.BaseViewModel
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder
import com.ralbeno.efikhynms.ui.navigation.Navigator
import com.ralbeno.efikhynms.util.Event
import com.ralbeno.efikhynms.util.asLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

class HymnViewModel(

    private val repository: HymnRepository,
    private val navigator: Navigator,
    private val hymnForToday: HymnOfDay

) : BaseViewModel() {

    // Internal mutable LiveData
    private val _hymns = MutableLiveData<List<Hymn>>()

    private val _hymnOfTheDay = MutableLiveData<Hymn>()
    val hymnOfTheDay: LiveData<Hymn> = _hymnOfTheDay.asLiveData()

    private val _favorites = MutableLiveData<List<Hymn>>()
    val favorites: LiveData<List<Hymn>> = _favorites.asLiveData()

    /**
     * Search results and the empty flag are set together on each successful search, with the
     * results set first.
     */
    private val _searchResults = MutableLiveData<Event<List<Hymn>>>()
    val searchResults: LiveData<Event<List<Hymn>>> = _searchResults.asLiveData()


    private val _searchEmpty = MutableLiveData<Event<Boolean>>()
    val searchEmpty: LiveData<Event<Boolean>> = _searchEmpty.asLiveData()





    // Factory for Paging 3 PagingSource from repository for hymns & favorites
    private val hymnPagingSourceProvider = { repository.getHymnsPaged() }
    /**
     * Each provider lambda builds a new PagingSource on every call, which Pager needs because a
     * PagingSource cannot be reused once it is invalidated.
     */
    private val favoritePagingSourceProvider = { repository.getFavouritesPaged() }

    // PagingData LiveData for hymns
    val hymnPagingData: LiveData<PagingData<Hymn>> = Pager(
        config = PagingConfig(pageSize = 15),
        pagingSourceFactory = hymnPagingSourceProvider
    ).liveData
        .map { pagingData -> pagingData.map { entity -> entity.toHymn() } }
        .cachedIn(viewModelScope)

    // PagingData LiveData for favorites
    val favoritePagingData: LiveData<PagingData<Hymn>> = Pager(
        config = PagingConfig(pageSize = 15),
        pagingSourceFactory = favoritePagingSourceProvider
    ).liveData
        .map { pagingData -> pagingData.map { entity -> entity.toHymn() } }
        .cachedIn(viewModelScope)






    /**
     * Favorites and hymns are subscribed one after the other, but neither waits on the other, so
     * their results may reach the main thread in either order.
     */
    init {
        loadFavorites()
        loadHymns()

    }

    /**
     * Indexes the list directly with hymnForToday.position, so the position must lie in 0 until
     * hymns.size; for example, position 4 on a 600-hymn list returns the fifth hymn.
     */
    private fun pickHymnForToday(hymns: List<Hymn>): Hymn {

        return hymns[hymnForToday.position]
    }

    private fun loadFavorites() {
        val disposable = repository.getFavourites()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({ list ->
                _favorites.value = list
            }) { error ->
                println("error occured $error")
            }
        addDisposable(disposable)
    }

    /**
     * This is public so the UI can reload, and each call registers one more subscription with the
     * disposables.
     */
    fun loadHymns() {
        val disposable = repository.getAllHymns()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({ list ->
                _hymns.value = list
                // The hymn of the day is picked only from the first list that arrives. Later
                // emissions refresh _hymns but keep the hymn already chosen.
                if (_hymnOfTheDay.value == null) {
                    _hymnOfTheDay.value = pickHymnForToday(list)
                }
            }) { error ->
                println("error occured $error")
            }
        addDisposable(disposable)
    }




    fun navigate(direction: NavDirections){
        navigator.navigate(direction)
    }

    /**
     * Errors are printed in doOnError, and the empty error callback lets the subscription end
     * without posting anything. Each call posts its own results when it completes.
     */
    fun searchHymns(query: String){
        val disposable = repository.searchHymns(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                // Log the error
                println("error: ${error.localizedMessage}")
            }
            .subscribe(
                { results ->
                    // On SUCCESS:
                     _searchResults.value = Event(results)



                    // isNullOrEmpty treats a null list as empty, so both a null and an empty
                    // result post Event(true).
                    if (results.isNullOrEmpty()) {
                        _searchEmpty.value = Event(true)

                    } else {
                        _searchEmpty.value = Event(false)

                    }
                },
                {
                    // Errors are already logged in doOnError
                }
            )
        addDisposable(disposable)
    }

    fun showMoreOptions(data: MoreOptionsHolder){
        navigator.showMoreOptions(data)
    }


    // Helper for entity to Hymn mapping
    companion object {
        /**
         * Maps a database row to the UI model. The sixth argument is a fresh Date() taken when the
         * row is mapped, not a value read from the entity.
         */
        private fun HymnEntity.toHymn(): Hymn = Hymn(
            title,
            number,
            position,
            text,
            this.hymnId,
            Date(),
            isFavourite,
            timeLastViewed
        )
    }
}
