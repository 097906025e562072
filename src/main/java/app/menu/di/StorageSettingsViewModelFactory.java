package app.menu.di;

import app.device.SettingsEditor;
import app.radar.systemstate.SystemStateManager;
import com.garmin.android.apps.variamobile.presentation.menu.StorageSettingsViewModel;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/**
 * Builds a fresh storage settings view model on each get() from the device manager, system state
 * and settings providers; nothing is cached.
 */
public final class StorageSettingsViewModelFactory implements Provider<StorageSettingsViewModel> {

    /**
     * Raw providers: their types are checked only by the casts in get(), so a mismatched provider
     * fails there with a ClassCastException.
     */
    private final Provider deviceManagerProvider;
    private final Provider systemStateProvider;
    private final Provider settingsProvider;

    public static StorageSettingsViewModelFactory create(final Provider deviceManagerProvider,
            final Provider systemStateProvider, final Provider settingsProvider) {
        return new StorageSettingsViewModelFactory(deviceManagerProvider, systemStateProvider, settingsProvider);
    }

    public StorageSettingsViewModelFactory(final Provider deviceManagerProvider,
            final Provider systemStateProvider, final Provider settingsProvider) {
        this.deviceManagerProvider = deviceManagerProvider;
        this.systemStateProvider = systemStateProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public StorageSettingsViewModel get() {
        // The argument order must match the StorageSettingsViewModel constructor: device manager,
        // system state, then settings.
        return new StorageSettingsViewModel((DeviceManager2) deviceManagerProvider.get(),
                (SystemStateManager) systemStateProvider.get(), (SettingsEditor) settingsProvider.get());
    }
}
