package app.device;

import app.radar.systemstate.SystemStateManager;
import di.Factory;
import provider.DependencyProvider;

    public final class SessionProviderFactory implements Factory {
        private final DependencyProvider provider;

        public SessionProviderFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static SessionProviderFactory create(DependencyProvider dependencyProvider) {
            return new SessionProviderFactory(dependencyProvider);
        }

        public static DeviceSessionFactory newInstance(SystemStateManager systemStateManager) {
            return new DeviceSessionFactory(systemStateManager);
        }

        @Override
        public DeviceSessionFactory get() {
            // Every get() builds a new DeviceSessionFactory. Any sharing depends on the provider
            // returning the same SystemStateManager.
            return newInstance((SystemStateManager) provider.get());
        }
    }
