/*
 * Dagger factory that builds a DefaultWiFiConnectionManager from five injected providers. get()
 * resolves each provider on every call and passes the results to newInstance, which forwards them
 * unchanged to the constructor, so each call yields a new manager.
 */
package app.ble;

import app.device.ListingSource;
import app.device.StreamController;
import app.discovery.DiscoveryManager;
import app.radar.systemstate.SystemStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The provider field names do not describe what they supply. databaseProvider yields the
 * DeviceController, settingsProvider the SystemStateManager, repositoryProvider the
 * DiscoveryManager, connectorProvider the StreamController and clockProvider the ListingSource,
 * matched purely by position.
 */
public final class SessionFactory implements Factory {
    private final Provider databaseProvider;
    private final Provider settingsProvider;
    private final Provider repositoryProvider;
    private final Provider connectorProvider;
    private final Provider clockProvider;

    public SessionFactory(Provider databaseProvider, Provider settingsProvider, Provider repositoryProvider, Provider connectorProvider, Provider clockProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.connectorProvider = connectorProvider;
        this.clockProvider = clockProvider;
    }

    public static SessionFactory create(Provider databaseProvider, Provider settingsProvider, Provider repositoryProvider, Provider connectorProvider, Provider clockProvider) {
        return new SessionFactory(databaseProvider, settingsProvider, repositoryProvider, connectorProvider, clockProvider);
    }

    public static DefaultWiFiConnectionManager newInstance(DeviceController deviceController, SystemStateManager systemStateManager, DiscoveryManager discoveryManager, StreamController streamController, ListingSource listingSource) {
        return new DefaultWiFiConnectionManager(deviceController, systemStateManager, discoveryManager, streamController, listingSource);
    }

    @Override
    public DefaultWiFiConnectionManager get() {
        // A provider bound to the wrong type fails here with a ClassCastException.
        return newInstance((DeviceController) this.databaseProvider.get(), (SystemStateManager) this.settingsProvider.get(), (DiscoveryManager) this.repositoryProvider.get(), (StreamController) this.connectorProvider.get(), (ListingSource) this.clockProvider.get());
    }
}
