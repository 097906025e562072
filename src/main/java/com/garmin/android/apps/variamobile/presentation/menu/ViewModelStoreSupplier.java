package com.garmin.android.apps.variamobile.presentation.menu;

import androidx.lifecycle.k0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the view model store lazily from whatever owner the wrapped function returns at call
 * time.
 */
public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda<androidx.lifecycle.j0> implements kotlin.jvm.functions.Function0<androidx.lifecycle.j0> {
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreSupplier(kotlin.jvm.functions.Function0 function0) {
        super(0);
        ownerProducer = function0;
    }

    @Override
    public final androidx.lifecycle.j0 invoke() {
        // The owner result is cast to k0; a function returning a non-owner fails here with a
        // ClassCastException.
        androidx.lifecycle.j0 viewModelStore = ((k0) ownerProducer.invoke()).o();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
