package app.systemmessage;

import devicemanager.DeviceManager2;

import app.radar.systemstate.SystemStateManager;

import app.device3.ErtlRepository;

import inject.Supplier;

import provider.DependencyProvider;

/**
 * Builds a new SystemMessageManager on every get(). It never caches an instance.
 */
public final class ConnectorProvider implements Supplier {
    private final DependencyProvider sessionProvider;
    private final DependencyProvider transportProvider;
    private final DependencyProvider configProvider;

    public ConnectorProvider(DependencyProvider deviceSessionProvider, DependencyProvider systemStateManagerProvider, DependencyProvider ertlRepositoryProvider) {
        this.sessionProvider = deviceSessionProvider;
        this.transportProvider = systemStateManagerProvider;
        this.configProvider = ertlRepositoryProvider;
    }

    public static ConnectorProvider create(DependencyProvider deviceSessionProvider, DependencyProvider systemStateManagerProvider, DependencyProvider ertlRepositoryProvider) {
        return new ConnectorProvider(deviceSessionProvider, systemStateManagerProvider, ertlRepositoryProvider);
    }

    /**
     * Constructs the manager directly from ready instances, bypassing the providers.
     */
    public static SystemMessageManager newInstance(DeviceManager2 deviceSessionManager, SystemStateManager systemStateManager, ErtlRepository ertlRepository) {
        return new SystemMessageManager(deviceSessionManager, systemStateManager, ertlRepository);
    }

    @Override
    public SystemMessageManager get() {
        // Each provider's result is cast to the constructor's parameter type. A provider returning
        // another type fails here with ClassCastException.
        return newInstance((DeviceManager2) this.sessionProvider.get(), (SystemStateManager) this.transportProvider.get(), (ErtlRepository) this.configProvider.get());
    }
}
