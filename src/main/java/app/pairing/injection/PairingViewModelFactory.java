/*
 * A Dagger Factory that builds a PairingViewModel from two providers: the first must supply a
 * DeviceManager2 and the second an AudioAlertsHandler. The create method wraps the providers, and
 * get pulls one value from each and passes them to newInstance. Each get call therefore constructs
 * a new view model.
 */
package app.pairing.injection;

import devicemanager.DeviceManager2;
import app.alerts.AudioAlertsHandler;
import com.garmin.android.apps.variamobile.presentation.pairing.PairingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingViewModelFactory implements Factory<PairingViewModel> {
    private final Provider repositoryProvider;

    private final Provider settingsProvider;

    public PairingViewModelFactory(Provider repositoryProvider,
                                   Provider settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PairingViewModelFactory create(Provider repositoryProvider, Provider settingsProvider) {
        return new PairingViewModelFactory(repositoryProvider, settingsProvider);
    }

    public static PairingViewModel newInstance(DeviceManager2 deviceManager, AudioAlertsHandler serviceProvider) {
        return new PairingViewModel(deviceManager, serviceProvider);
    }

    @Override
    public PairingViewModel get() {
        // The providers are raw, so a binding of the wrong type shows up here as a
        // ClassCastException instead of a compile-time error.
        return newInstance((DeviceManager2) repositoryProvider.get(), (AudioAlertsHandler) settingsProvider.get());
    }
}
