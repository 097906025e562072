/*
 * A zero-argument function that returns the fragment passed to its constructor on each call;
 * DevicesFragment uses it to name itself as the view model store owner.
 */
package com.garmin.android.apps.variamobile.presentation.menu;

public final class FragmentSupplier extends kotlin.jvm.internal.Lambda<androidx.fragment.app.Fragment> implements kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    final androidx.fragment.app.Fragment fragment;

    public FragmentSupplier(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.fragment.app.Fragment invoke() {
        return fragment;
    }
}
