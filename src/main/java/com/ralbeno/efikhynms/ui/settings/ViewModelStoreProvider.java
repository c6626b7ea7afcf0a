/*
 * Supplies a ViewModelStore on demand: each invoke calls the wrapped producer again and returns
 * the store of the owner it yields, as SettingsFragment does with its own fragment.
 */
package com.ralbeno.efikhynms.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {


    final Function0 producer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.producer = ownerProducer;
    }


    @Override
    public final ViewModelStore invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so a producer returning anything
        // else fails here with ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
