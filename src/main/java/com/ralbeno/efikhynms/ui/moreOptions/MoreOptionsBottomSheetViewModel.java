/*
 * View model behind the more-options sheet. It writes a hymn through the repository off the main
 * thread, then on the main thread raises an add or remove favourite event and posts a
 * HymnUpdateEvent to the app event bus. It also opens settings and starts a share chooser through
 * the navigator. Observers read the three LiveData getters while only this class sets the mutable
 * sources behind them, and each repository subscription goes into the base class container.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.event.EventBus;
import com.ralbeno.efikhynms.event.HymnUpdateEvent;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.base.BaseViewModel;
import com.ralbeno.efikhynms.ui.navigation.Navigator;
import com.ralbeno.efikhynms.util.AppExtensionsKt;
import com.ralbeno.efikhynms.util.Event;
import com.ralbeno.efikhynms.util.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MoreOptionsBottomSheetViewModel extends BaseViewModel {

    /**
     * Chooses which event applyUpdate raises after a successful write; UNDO only prints a line.
     */
    public enum UpdateAction {
        REMOVE_FROM_FAVOURITE, ADD_TO_FAVOURITE, UNDO
    }

    private final HymnRepository repository;
    private final MutableLiveData<Event<Result<Unit>>> updateStatusEvent;
    /**
     * Built with asLiveData from the mutable event. Getters hand out these LiveData-typed values,
     * and LiveData has no public setter, so callers cannot set them.
     */
    private final LiveData<Event<Result<Unit>>> updateStatus;

    private final MutableLiveData<Event<Unit>> addFavouriteEvent;
    private final LiveData<Event<Unit>> addFavourite;
    private final MutableLiveData<Event<Unit>> removeFavouriteEvent;
    private final LiveData<Event<Unit>> removeFavourite;

    private final Navigator navigator;

    public MoreOptionsBottomSheetViewModel(HymnRepository repository, Navigator navigator) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.repository = repository;
        this.navigator = navigator;
        this.addFavouriteEvent = new MutableLiveData<>();
        this.addFavourite = AppExtensionsKt.asLiveData(addFavouriteEvent);
        this.removeFavouriteEvent = new MutableLiveData<>();
        this.removeFavourite = AppExtensionsKt.asLiveData(removeFavouriteEvent);
        this.updateStatusEvent = new MutableLiveData<>();
        this.updateStatus = AppExtensionsKt.asLiveData(updateStatusEvent);
    }

    /**
     * Single shared helper; ShareHelper's constructor is private, so only this outer class can
     * create one.
     */
    public static final ShareHelper shareHelper = new ShareHelper();

    private void applyUpdate(UpdateAction updateAction) {
        // Called from the success callback on the main thread, which LiveData.setValue requires.
        switch (updateAction) {
            case ADD_TO_FAVOURITE:
                addFavouriteEvent.setValue(new Event<>(Unit.INSTANCE));
                return;
            case REMOVE_FROM_FAVOURITE:
                removeFavouriteEvent.setValue(new Event<>(Unit.INSTANCE));
                return;
            case UNDO:
                System.out.println("undo action");
                return;
            default:
                return;
        }
    }

    public final LiveData<Event<Unit>> getAddFavourite() {
        return addFavourite;
    }

    public final LiveData<Event<Unit>> getRemoveFavourite() {
        return removeFavourite;
    }

    public final LiveData<Event<Result<Unit>>> getUpdateStatus() {
        return updateStatus;
    }

    public final void openSettings() {
        navigator.openSettings();
    }

    public final void share(Hymn hymn) {
        Intrinsics.checkNotNullParameter(hymn, "hymn");
        // Passes the chooser intent, with NoOpAction as the navigator's second argument.
        navigator.startActivitySafely(ShareHelper.createShareIntent(shareHelper, hymn), NoOpAction.INSTANCE);
    }

    /**
     * The result is observed on the scheduler from AndroidSchedulers.mainThread(). The subscription
     * is registered through addDisposable so the base container holds it.
     */
    public final void updateFavourite(final Hymn hymn, final UpdateAction updateAction) {
        Intrinsics.checkNotNullParameter(hymn, "hymn");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        // subscribeOn(io) runs the repository work on an io thread whatever its place in the
        // chain, and observeOn(mainThread) moves both callbacks to the main thread before they
        // touch LiveData.
        Disposable disposable = repository.updateHymn(hymn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                        applyUpdate(updateAction);
                        EventBus.INSTANCE.postEvent(new HymnUpdateEvent(hymn));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // On failure, the status event receives a Result.Loading wrapped in a new
                        // Event.
                        updateStatusEvent.setValue(new Event<>(Result.Loading.INSTANCE));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "repository\n             …ing)) }\n                )");
        addDisposable(disposable);
    }

    /**
     * Callback handed to the navigator that does nothing.
     */
    static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class ShareHelper {

        private ShareHelper() {

        }

        private Intent buildShareIntent(Hymn hymn) {
            // trimIndent drops the blank first and last lines and the shared leading spaces,
            // leaving three lines that name the hymn id and title and point to the app's store
            // page.
            String shareMessage = StringsKt.trimIndent(
                    "\n            Efik hymn no: " + hymn.getId() + " - " + hymn.getTitle() + " was shared with you.\n            Download the Efik Hymn App from playstore to enjoy more hymns.\n            https://play.google.com/store/apps/details?id=com.ralbeno.efikhynms\n            ");

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // Wraps the ACTION_SEND text intent in a system chooser titled for sharing.
            Intent createChooser = Intent.createChooser(intent, "Share hymn with friends");
            Intrinsics.checkNotNullExpressionValue(createChooser, "Intent.createChooser(sen…Share hymn with friends\")");
            return createChooser;
        }

        /**
         * Static entry point that takes the helper instance explicitly and delegates to the
         * private builder.
         */
        public static final Intent createShareIntent(ShareHelper helper, Hymn hymn) {
            return helper.buildShareIntent(hymn);
        }
    }
}
