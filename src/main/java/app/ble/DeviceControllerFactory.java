package app.ble;

import android.content.Context;

import app.device.PreviewState;
import app.device.SettingsEditor;
import app.device.StreamController;
import app.radar.systemstate.SystemStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for the app's {@link DeviceController}, a {@link VariaBleConnectionManager}. The
 * providers come in the order the component passes them; the scanner is not used.
 */
public final class DeviceControllerFactory implements Factory<DeviceController> {
    private final Provider settingsProvider;
    private final Provider preferencesProvider;
    private final Provider repositoryProvider;
    private final Provider connectorProvider;
    private final Provider systemStateProvider;
    private final Provider contextProvider;

    /**
     * The providers are raw, so a wrong order shows only as a ClassCastException in [get].
     */
    public DeviceControllerFactory(Provider settingsProvider, Provider preferencesProvider, Provider repositoryProvider,
            Provider connectorProvider, Provider systemStateProvider, Provider contextProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.connectorProvider = connectorProvider;
        this.systemStateProvider = systemStateProvider;
        this.contextProvider = contextProvider;
    }

    public static DeviceControllerFactory create(Provider settingsProvider, Provider preferencesProvider, Provider repositoryProvider,
            Provider connectorProvider, Provider systemStateProvider, Provider contextProvider) {
        return new DeviceControllerFactory(settingsProvider, preferencesProvider, repositoryProvider, connectorProvider,
                systemStateProvider, contextProvider);
    }

    /**
     * Without settings the manager neither restores nor saves a last known device.
     */
    public static DeviceController newInstance(Context context, SystemStateManager systemStateManager, StreamController deviceRepository,
            PreviewState developerOptions) {
        return newInstance(context, systemStateManager, deviceRepository, developerOptions, null);
    }

    public static DeviceController newInstance(Context context, SystemStateManager systemStateManager, StreamController deviceRepository,
            PreviewState developerOptions, SettingsEditor settings) {
        // Of the developer options, only the timeout LiveData is passed on, as the manager's
        // data-flow timeout.
        return new VariaBleConnectionManager(context, systemStateManager, deviceRepository, developerOptions.getPreviewOwner(), settings);
    }

    @Override
    public DeviceController get() {
        // Providers are matched to arguments by type: the preferences provider supplies the
        // developer options.
        return newInstance((Context) contextProvider.get(), (SystemStateManager) systemStateProvider.get(),
                (StreamController) repositoryProvider.get(), (PreviewState) preferencesProvider.get(),
                (SettingsEditor) settingsProvider.get());
    }
}
