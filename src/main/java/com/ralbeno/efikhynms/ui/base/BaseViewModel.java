package com.ralbeno.efikhynms.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each view model holds one container for the subscriptions subclasses pass to addDisposable.
 * onCleared() disposes that container before calling the superclass.
 */
public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Touches the main-thread and io schedulers when the class is loaded.
    static {
        AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(Schedulers.io(), "Schedulers.io()");
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    protected final boolean addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$addToContainer");
        return disposables.add(disposable);
    }
}
