/*
 * Produces DefaultNetworkingDataSource objects for Dagger from four providers: a download manager,
 * a file uploader, the device API and the software update API. Each get() call reads every
 * provider once and passes the results to newInstance. Every call therefore yields a new data
 * source built from whatever those providers return.
 */
package app.device;

import app.network.api.DeviceApi;
import app.network.api.SoftwareUpdateApi;
import app.storage.DownloadManager;
import app.storage.HttpFileUploader2;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class ServiceFactory implements Factory {
        private final Provider downloadManagerProvider;

        private final Provider fileUploaderProvider;

        private final Provider deviceApiProvider;

        private final Provider softwareUpdateApiProvider;

        /**
         * The providers are bound by position. Callers must pass them in the order download
         * manager, file uploader, device API, software update API; a swapped pair shows up only as
         * a ClassCastException in get().
         */
        public ServiceFactory(Provider dependencyProvider,
                              Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4) {
            this.downloadManagerProvider = dependencyProvider;
            this.fileUploaderProvider = dependencyProvider2;
            this.deviceApiProvider = dependencyProvider3;
            this.softwareUpdateApiProvider = dependencyProvider4;
        }

        public static ServiceFactory create(
                Provider dependencyProvider,
                Provider dependencyProvider2,
                Provider dependencyProvider3,
                Provider dependencyProvider4) {
            return new ServiceFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4);
        }

        /**
         * Builds the data source directly from ready dependencies, without going through the
         * providers.
         */
        public static DefaultNetworkingDataSource newInstance(
                DownloadManager downloadManager,
                HttpFileUploader2 httpFileUploader2,
                DeviceApi deviceApi,
                SoftwareUpdateApi softwareUpdateApi) {
            return new DefaultNetworkingDataSource(downloadManager, httpFileUploader2, deviceApi, softwareUpdateApi);
        }

        @Override
        public DefaultNetworkingDataSource get() {
            return newInstance((DownloadManager) downloadManagerProvider.get(), (HttpFileUploader2) fileUploaderProvider.get(), (DeviceApi) deviceApiProvider.get(), (SoftwareUpdateApi) softwareUpdateApiProvider.get());
        }
    }
