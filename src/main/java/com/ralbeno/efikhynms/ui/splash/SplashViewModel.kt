package com.ralbeno.efikhynms.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralbeno.efikhynms.HymnResponse
import com.ralbeno.efikhynms.localSource.AppPreferences
import com.ralbeno.efikhynms.localSource.HymnRepository
import com.ralbeno.efikhynms.util.Result
import com.ralbeno.efikhynms.util.asLiveData
import com.ralbeno.efikhynms.util.getJsonDataFromAsset
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceHelper: AppPreferences,
    private val hymnRepository: HymnRepository,
    private val gson: Gson
) : ViewModel() {

    // Use CompositeDisposable to manage RxJava subscriptions
    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<Result<*>>()
    val state = mutableState.asLiveData()

    fun saveAllHymnsToDb() {
        viewModelScope.launch {
            // Set on the main thread before any work, so the progress bar shows first.
            mutableState.value = Result.Loading.INSTANCE

            // Perform the insertion of hymns into the database using RxJava
            Completable.fromAction {
                // Read JSON data from assets
                val jsonString = context.getJsonDataFromAsset("hymns.json")

                // Deserialize JSON into HymnResponse object
                val hymnResponse = gson.fromJson(jsonString, HymnResponse::class.java)

                // Insert hymns into the database; the composite disposes it with the view model
                hymnRepository.insertHymns(hymnResponse.hymns)
                    .subscribeOn(Schedulers.io()) // Run on background thread
                    .observeOn(AndroidSchedulers.mainThread()) // Observe on main thread
                    .subscribe(
                        {
                            // observeOn(mainThread) makes the direct value assignment valid here
                            // and in the error branch.
                            mutableState.value = Result.Success<Unit>()
                            // Cleared only after a successful insert, so a failed or interrupted
                            // seed is retried on the next launch.
                            preferenceHelper.isFirstRun = false
                        },
                        {
                            println("error hymn ${it.localizedMessage}")
                            mutableState.value = Result.Error(it)
                        }
                    ).also { disposables.add(it) }
            }.subscribeOn(Schedulers.io()) // Read and parse the asset off the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { mutableState.value = Result.Error(it) }) // Execute the Completable
                .also {
                    disposables.add(it) // Add the disposable to the composite disposable
                }
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
