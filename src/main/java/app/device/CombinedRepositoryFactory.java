/*
 * Supplies DeviceDataCoordinator objects for Dagger, wiring a LocalStore and a Refresher taken
 * from two providers. Each get() call reads both providers and builds a fresh coordinator through
 * newInstance.
 */
package app.device;

import dagger.internal.Factory;
import javax.inject.Provider;

    public final class CombinedRepositoryFactory implements Factory {
        private final Provider localStoreProvider;

        private final Provider refresherProvider;

        public CombinedRepositoryFactory(Provider localStoreProvider, Provider refresherProvider) {
            this.localStoreProvider = localStoreProvider;
            this.refresherProvider = refresherProvider;
        }

        public static CombinedRepositoryFactory create(
                Provider localStoreProvider,
                Provider refresherProvider) {
            return new CombinedRepositoryFactory(localStoreProvider, refresherProvider);
        }

        public static DeviceDataCoordinator newInstance(
                LocalStore localStore,
                Refresher refresher) {
            return new DeviceDataCoordinator(localStore, refresher);
        }

        @Override
        public DeviceDataCoordinator get() {
            // The providers are raw, so each result is cast; the LocalStore is read before the
            // Refresher and passed in that constructor order.
            return newInstance((LocalStore) localStoreProvider.get(), (Refresher) refresherProvider.get());
        }
    }
