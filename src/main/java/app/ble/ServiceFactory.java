package app.ble;

import android.content.Context;

import app.device.PreviewState;
import app.device.SettingsEditor;
import app.device.StreamController;
import app.discovery.BleDiscoveryManager;
import app.radar.systemstate.SystemStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for the app's DeviceController, a VariaBleConnectionManager. The provider field names do not match what they supply:
 * each provider is cast by position in get(), so constructor argument order must match newInstance
 * exactly.
 */
public final class ServiceFactory implements Factory {
    private final Provider databaseProvider;
    private final Provider settingsProvider;
    private final Provider repositoryProvider;
    private final Provider connectorProvider;
    private final Provider schedulerProvider;
    private final Provider contextProvider;

    public ServiceFactory(Provider databaseProvider, Provider settingsProvider, Provider repositoryProvider, Provider connectorProvider, Provider schedulerProvider, Provider contextProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.connectorProvider = connectorProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Entry point used by generated wiring; it only stores the providers and resolves nothing
     * until get().
     */
    public static ServiceFactory create(Provider databaseProvider, Provider settingsProvider, Provider repositoryProvider, Provider connectorProvider, Provider schedulerProvider, Provider contextProvider) {
        return new ServiceFactory(databaseProvider, settingsProvider, repositoryProvider, connectorProvider, schedulerProvider, contextProvider);
    }

    public static DeviceController newInstance(SettingsEditor settingsEditor, PreviewState previewState, StreamController streamController, BleDiscoveryManager discoveryManager, SystemStateManager systemStateManager, Context context) {
        return new VariaBleConnectionManager(context, systemStateManager, streamController, previewState.getPreviewOwner());
    }

    /**
     * Each call resolves every provider again and builds a new DeviceController. A provider bound
     * to the wrong type fails here with a ClassCastException.
     */
    @Override
    public DeviceController get() {
        return newInstance((SettingsEditor) this.databaseProvider.get(), (PreviewState) this.settingsProvider.get(), (StreamController) this.repositoryProvider.get(), (BleDiscoveryManager) this.connectorProvider.get(), (SystemStateManager) this.schedulerProvider.get(), (Context) this.contextProvider.get());
    }
}
