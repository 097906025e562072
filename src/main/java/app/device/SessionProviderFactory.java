/*
 * Supplies DeviceSessionFactory objects for Dagger, each built around a SystemStateManager taken
 * from the injected provider. Each get() call reads the provider and constructs a new factory
 * through newInstance.
 */
package app.device;

import app.radar.systemstate.SystemStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class SessionProviderFactory implements Factory {
        private final Provider provider;

        public SessionProviderFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static SessionProviderFactory create(Provider dependencyProvider) {
            return new SessionProviderFactory(dependencyProvider);
        }

        public static DeviceSessionFactory newInstance(SystemStateManager systemStateManager) {
            return new DeviceSessionFactory(systemStateManager);
        }

        @Override
        public DeviceSessionFactory get() {
            // The raw Provider's result is cast to SystemStateManager.
            return newInstance((SystemStateManager) provider.get());
        }
    }
