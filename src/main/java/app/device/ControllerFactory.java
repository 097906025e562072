/*
 * Assembles DefaultDeviceRepository objects for Dagger from four providers: a preview factory, a
 * local store, an API service and a recorder. Each get() call reads all four providers and passes
 * the results through newInstance, so every call builds a new repository.
 */
package app.device;

import dagger.internal.Factory;
import javax.inject.Provider;

    public final class ControllerFactory implements Factory {
        private final Provider previewFactoryProvider;

        private final Provider localStoreProvider;

        private final Provider apiServiceProvider;

        private final Provider recorderProvider;

        /**
         * The providers are taken by position. The first must supply a PreviewFactory, the second
         * a LocalStore, the third an ApiService and the fourth a Recorder, or the casts in get()
         * throw ClassCastException.
         */
        public ControllerFactory(Provider dependencyProvider,
                                 Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4) {
            this.previewFactoryProvider = dependencyProvider;
            this.localStoreProvider = dependencyProvider2;
            this.apiServiceProvider = dependencyProvider3;
            this.recorderProvider = dependencyProvider4;
        }

        public static ControllerFactory create(
                Provider dependencyProvider,
                Provider dependencyProvider2,
                Provider dependencyProvider3,
                Provider dependencyProvider4) {
            return new ControllerFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4);
        }

        /**
         * Builds the repository directly from ready dependencies, without going through the
         * providers.
         */
        public static DefaultDeviceRepository newInstance(PreviewFactory previewFactory,
                                                          LocalStore localStore, ApiService apiService, Recorder recorder) {
            return new DefaultDeviceRepository(previewFactory, localStore, apiService, recorder);
        }

        @Override
        public DefaultDeviceRepository get() {
            return newInstance((PreviewFactory) previewFactoryProvider.get(), (LocalStore) localStoreProvider.get(), (ApiService) apiServiceProvider.get(), (Recorder) recorderProvider.get());
        }
    }
