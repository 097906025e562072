/*
 * A zero-argument function that gives a ViewModelStore by calling the owner function and asking
 * its result for its store. DevicesFragment passes it to the lazy view model, so the owner is
 * looked up only when the view model is first created.
 */
package com.garmin.android.apps.variamobile.presentation.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStore> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreSupplier(kotlin.jvm.functions.Function0 function0) {
        super(0);
        ownerProducer = function0;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        // The owner result is cast to ViewModelStoreOwner; a function returning a non-owner fails here with a
        // ClassCastException.
        androidx.lifecycle.ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // Throws if the owner hands back a null store, rather than returning null to the caller.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
