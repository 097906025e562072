/*
 * Assigns the given ViewModelProvider.Factory straight to the viewModelFactory field of a
 * DevicesFoundFragment, replacing any factory already set there.
 */
package app.pairing.injection;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.pairing.DevicesFoundFragment;

public abstract class DevicesFoundFragmentInjector {

    public static void injectViewModelFactory(DevicesFoundFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
