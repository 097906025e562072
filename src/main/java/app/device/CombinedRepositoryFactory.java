package app.device;

import di.Factory;
import provider.DependencyProvider;

    public final class CombinedRepositoryFactory implements Factory {
        private final DependencyProvider localStoreProvider;

        private final DependencyProvider refresherProvider;

        public CombinedRepositoryFactory(DependencyProvider localStoreProvider, DependencyProvider refresherProvider) {
            this.localStoreProvider = localStoreProvider;
            this.refresherProvider = refresherProvider;
        }

        public static CombinedRepositoryFactory create(
                DependencyProvider localStoreProvider,
                DependencyProvider refresherProvider) {
            return new CombinedRepositoryFactory(localStoreProvider, refresherProvider);
        }

        public static DeviceDataCoordinator newInstance(
                LocalStore localStore,
                Refresher refresher) {
            return new DeviceDataCoordinator(localStore, refresher);
        }

        @Override
        public DeviceDataCoordinator get() {
            // The local store is resolved before the refresher. Both casts are unchecked until
            // this call, so a miswired provider fails here and not at construction.
            return newInstance((LocalStore) localStoreProvider.get(), (Refresher) refresherProvider.get());
        }
    }
