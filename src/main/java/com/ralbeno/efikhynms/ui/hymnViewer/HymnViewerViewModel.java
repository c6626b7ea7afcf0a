/*
 * Backs the hymn viewer screen. It loads every hymn from the repository into LiveData, exposes the
 * stored font size and tracks which hymn is current. A countdown timer, restarted with
 * restartTimer and stopped with cancelTimer, calls markHymnAsRead when it finishes. Each RxJava
 * subscription is passed to addDisposable on the base view model.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralbeno.efikhynms.repository.settings.Settings;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.ui.base.BaseViewModel;
import com.ralbeno.efikhynms.util.AppExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class HymnViewerViewModel extends BaseViewModel {
   private final HymnRepository repository;
   private final Settings sharedPreferenceReader;
   private final MutableLiveData<List<Hymn>> hymnsData;
   /**
    * Observers read this view; loadHymns writes new lists through hymnsData.
    */
   private final LiveData<List<Hymn>> hymns;
   /**
    * Null until setCurrentHymn is called; markHymnAsRead does nothing while it is null.
    */
   private Hymn currentHymn;
   private CountDownTimer countDownTimer;

   public HymnViewerViewModel(HymnRepository repository, Settings sharedPreferenceReader) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(sharedPreferenceReader, "sharedPreferenceReader");
      this.repository = repository;
      this.sharedPreferenceReader = sharedPreferenceReader;
      this.hymnsData = new MutableLiveData<>();
      this.hymns = AppExtensionsKt.asLiveData(this.hymnsData);
      // The timer is built here and never cleared, so the uninitialized checks in cancelTimer and
      // restartTimer do not fire.
      this.createCountDownTimer();
   }

   // After ten seconds on the current hymn it is recorded as viewed.
   private final void createCountDownTimer() {
      // Runs for 10000 ms with a 1000 ms tick. onTick is empty, so only onFinish has an effect.
      this.countDownTimer = new CountDownTimer(10000L, 1000L) {
         @Override
         public void onTick(long millisUntilFinished) {
         }

         @Override
         public void onFinish() {
            HymnViewerViewModel.this.markHymnAsRead();
         }
      };
   }

   public final void cancelTimer() {
      CountDownTimer timer = this.countDownTimer;
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
      }

      timer.cancel();
   }

   public final LiveData<List<Hymn>> getHymns() {
      return this.hymns;
   }

   public final void loadHymns() {
      // The query runs on the IO scheduler and results arrive on the main thread, which setValue
      // needs. On error the list is left unchanged and the error is printed.
      Disposable disposable = this.repository.getAllHymns().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<Hymn>>() {
         @Override
         public void accept(List<Hymn> list) {
            hymnsData.setValue(list);
         }
      }, ErrorLogger.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(disposable, "repository\n             \u2026 $it\")\n                })");
      // Disposal of the subscription is left to the base view model.
      this.addDisposable(disposable);
   }

   public final int getFontSizePreference() {
      return this.sharedPreferenceReader.getFontSize();
   }

   /**
    * Changing the hymn does not reset the timer, so a running countdown records whichever hymn is
    * current when it finishes.
    */
   public final void setCurrentHymn(Hymn hymn) {
      this.currentHymn = hymn;
   }

   public final void restartTimer() {
      CountDownTimer timer = this.countDownTimer;
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
      }

      // Cancelling first means start counts a full ten seconds again, even if a countdown is
      // already running.
      timer.cancel();
      timer.start();
   }

   // Saves the current hymn again with the current time.
   public final void markHymnAsRead() {
      Hymn current = this.currentHymn;
      if (current != null) {
         // Builds a copy of the current hymn that carries the present time in epoch milliseconds.
         Hymn updatedHymn = Hymn.copyWithDefaults(current, null, null, 0, null, null, null, false, (new Date()).getTime(), 127, null);
         // Runs on the IO scheduler with no success or error handler attached.
         Disposable disposable = this.repository.updateHymn(updatedHymn).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe();
         Intrinsics.checkNotNullExpressionValue(disposable, "repository.updateHymn(up…             .subscribe()");
         this.addDisposable(disposable);
      }

   }
}
