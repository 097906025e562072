/*
 * Assigns the given ViewModelProvider.Factory straight to the viewModelFactory field of a
 * PairingFragment, replacing any factory already set there.
 */
package app.pairing.injection;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.pairing.PairingFragment;

public abstract class PairingFragmentInjector {

    public static void injectViewModelFactory(PairingFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
