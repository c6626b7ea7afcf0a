package com.ralbeno.efikhynms.ui.moreOptions;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0;

import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.event.EventBus;
import com.ralbeno.efikhynms.event.HymnUpdateEvent;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.base.BaseViewModel;
import com.ralbeno.efikhynms.ui.navigation.Navigator;
import com.ralbeno.efikhynms.util.AppExtensionsKt;
import com.ralbeno.efikhynms.util.Event;
import com.ralbeno.efikhynms.util.Result;

import j.a0.c.k_2;
import j.a0.c.l;
import j.t;

/**
 * View model for the more-options sheet. It saves favourite changes through the repository, then
 * signals the view and the app event bus.
 */
public final class MoreOptionsBottomSheetViewModel extends BaseViewModel {

    public enum UpdateAction {
        REMOVE_FROM_FAVOURITE, ADD_TO_FAVOURITE, UNDO
    }

    private final HymnRepository repository;
    private final b0<Event<Result<t>>> updateStatusEvent;
    private final LiveData<Event<Result<t>>> updateStatus;

    private final b0<Event<t>> addFavouriteEvent;
    private final LiveData<Event<t>> addFavourite;
    private final b0<Event<t>> removeFavouriteEvent;
    private final LiveData<Event<t>> removeFavourite;

    private final Navigator navigator;

    public MoreOptionsBottomSheetViewModel(HymnRepository repository, Navigator navigator) {
        k_2.f(repository, "repository");
        k_2.f(navigator, "navigator");
        this.repository = repository;
        this.navigator = navigator;
        // Each read-only field is the same object as its mutable twin, typed as LiveData so only
        // this class posts to it.
        b0<Event<t>> event = new b0<>();
        AppExtensionsKt.asLiveData(event);
        this.addFavouriteEvent = event;
        this.addFavourite = event;
        b0<Event<t>> event2 = new b0<>();
        AppExtensionsKt.asLiveData(event2);
        this.removeFavouriteEvent = event2;
        this.removeFavourite = event2;
        b0<Event<Result<t>>> statusEvent = new b0<>();
        AppExtensionsKt.asLiveData(statusEvent);
        this.updateStatusEvent = statusEvent;
        this.updateStatus = statusEvent;
    }

    public static final ShareHelper shareHelper = new ShareHelper();

    /**
     * Runs after a successful save. Each call wraps a fresh Event, so repeated actions are not
     * merged. UNDO only logs.
     */
    private void applyUpdate(UpdateAction updateAction) {
        switch (updateAction) {
            case ADD_TO_FAVOURITE:
                b0<Event<t>> target = addFavouriteEvent;
                target.k(new Event<>(t.a));
                return;
            case REMOVE_FROM_FAVOURITE:
                b0<Event<t>> target2 = removeFavouriteEvent;
                target2.k(new Event<>(t.a));
                return;
            case UNDO:
                System.out.println((Object) "undo action");
                return;
            default:
                return;
        }
    }

    public final LiveData<Event<t>> getAddFavourite() {
        return addFavourite;
    }

    public final LiveData<Event<t>> getRemoveFavourite() {
        return removeFavourite;
    }

    public final LiveData<Event<Result<t>>> getUpdateStatus() {
        return updateStatus;
    }

    public final void close() {
        navigator.openSettings();
    }

    public final void share(Hymn hymn) {
        k_2.f(hymn, "hymn");
        // No follow-up action is handed to the navigator.
        navigator.startActivitySafely(ShareHelper.createShareIntent(shareHelper, hymn), NoOpAction.INSTANCE);
    }

    /**
     * The result is observed on the scheduler from h.a.t.b.a.a(). The subscription is registered
     * through addDisposable so the base container holds it.
     */
    public final void updateFavourite(final Hymn hymn, final UpdateAction updateAction) {
        k_2.f(hymn, "hymn");
        k_2.f(updateAction, "updateAction");
        h.a.u.c disposable = repository.updateHymn(hymn)
                .d(h.a.t.b.a.a())
                .h(h.a.z.a.b())
                .f(new h.a.w.a() {
                    @Override // h.a.w.a
                    public final void run() {
                        applyUpdate(updateAction);
                        // The bus event goes out after the local event, so other listeners learn
                        // of the change only once this sheet has been told.
                        EventBus.INSTANCE.postEvent(new HymnUpdateEvent(hymn));
                    }
                }, new h.a.w.c<Throwable>() {
                    @Override // h.a.w.c
                    public final void a(Throwable throwable) {
                        updateStatusEvent.k(new Event<>(Result.Loading.INSTANCE));
                    }
                });
        k_2.b(disposable, "repository\n             …ing)) }\n                )");
        addDisposable(disposable);
    }

    /**
     * Callback handed to the navigator that does nothing.
     */
    static final class NoOpAction extends l implements j.a0.b.a<t> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        @Override // j.a0.b.a
        public t b() {
            // Returns the unit value, so callers that expect a result still get one.
            invokeUnit();
            return t.a;
        }

        public final void invokeUnit() {
        }
    }

    /**
     * Stateless; the single shared instance lives in shareHelper.
     */
    public static final class ShareHelper {

        private ShareHelper() {

        }

        private Intent buildShareIntent(Hymn hymn) {
            // The message names the hymn, e.g. "Efik hymn no: 12 - <title> was shared with you.",
            // followed by a download line.
            String shareMessage = j.f0.e_2.f(
                    "\n            Efik hymn no: " + hymn.getId() + " - " + hymn.getTitle() + " was shared with you.\n            Download the Efik Hymn App from playstore to enjoy more hymns.\n            https://play.google.com/store/apps/details?id=com.ralbeno.efikhynms\n            ");

            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareMessage);
            // A chooser is used so the user picks the target app on every share, under the given
            // title.
            Intent createChooser = Intent.createChooser(intent, "Share hymn with friends");
            k_2.b(createChooser, "Intent.createChooser(sen…Share hymn with friends\")");
            return createChooser;
        }

        public static final Intent createShareIntent(ShareHelper helper, Hymn hymn) {
            return helper.buildShareIntent(hymn);
        }
    }
}
