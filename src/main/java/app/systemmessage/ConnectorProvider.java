/*
 * Dagger factory that builds a SystemMessageManager from three providers; get calls every provider
 * each time it runs and passes the results to newInstance, so no instance is kept here.
 */
package app.systemmessage;

import devicemanager.DeviceManager2;

import app.radar.systemstate.SystemStateManager;

import app.device3.ErtlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorProvider implements Factory {
    private final Provider sessionProvider;
    private final Provider transportProvider;
    private final Provider configProvider;

    public ConnectorProvider(Provider deviceSessionProvider, Provider systemStateManagerProvider, Provider ertlRepositoryProvider) {
        this.sessionProvider = deviceSessionProvider;
        this.transportProvider = systemStateManagerProvider;
        this.configProvider = ertlRepositoryProvider;
    }

    public static ConnectorProvider create(Provider deviceSessionProvider, Provider systemStateManagerProvider, Provider ertlRepositoryProvider) {
        return new ConnectorProvider(deviceSessionProvider, systemStateManagerProvider, ertlRepositoryProvider);
    }

    /**
     * Direct construction path that skips the providers entirely.
     */
    public static SystemMessageManager newInstance(DeviceManager2 deviceSessionManager, SystemStateManager systemStateManager, ErtlRepository ertlRepository) {
        return new SystemMessageManager(deviceSessionManager, systemStateManager, ertlRepository);
    }

    @Override
    public SystemMessageManager get() {
        // The providers are untyped, so each result is cast, and a provider yielding another type
        // fails with ClassCastException. In constructor order, the second provider feeds the
        // SystemStateManager and the third feeds the ErtlRepository.
        return newInstance((DeviceManager2) this.sessionProvider.get(), (SystemStateManager) this.transportProvider.get(), (ErtlRepository) this.configProvider.get());
    }
}
