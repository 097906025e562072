package app.device;

import app.network.api.DeviceApi;
import app.network.api.SoftwareUpdateApi;
import app.storage.DownloadManager;
import app.storage.HttpFileUploader2;
import di.Factory;
import provider.DependencyProvider;

    public final class ServiceFactory implements Factory {
        private final DependencyProvider downloadManagerProvider;

        private final DependencyProvider fileUploaderProvider;

        private final DependencyProvider deviceApiProvider;

        private final DependencyProvider softwareUpdateApiProvider;

        /**
         * Positional providers: the first must supply DownloadManager, the second
         * HttpFileUploader2, the third DeviceApi and the fourth SoftwareUpdateApi.
         */
        public ServiceFactory(DependencyProvider dependencyProvider,
                              DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4) {
            this.downloadManagerProvider = dependencyProvider;
            this.fileUploaderProvider = dependencyProvider2;
            this.deviceApiProvider = dependencyProvider3;
            this.softwareUpdateApiProvider = dependencyProvider4;
        }

        public static ServiceFactory create(
                DependencyProvider dependencyProvider,
                DependencyProvider dependencyProvider2,
                DependencyProvider dependencyProvider3,
                DependencyProvider dependencyProvider4) {
            return new ServiceFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4);
        }

        public static DefaultNetworkingDataSource newInstance(
                DownloadManager downloadManager,
                HttpFileUploader2 httpFileUploader2,
                DeviceApi deviceApi,
                SoftwareUpdateApi softwareUpdateApi) {
            return new DefaultNetworkingDataSource(downloadManager, httpFileUploader2, deviceApi, softwareUpdateApi);
        }

        @Override
        public DefaultNetworkingDataSource get() {
            // Each get() pulls a fresh instance from every provider, in the order download
            // manager, uploader, device API, update API. Reordering the create() arguments breaks
            // the casts at runtime.
            return newInstance((DownloadManager) downloadManagerProvider.get(), (HttpFileUploader2) fileUploaderProvider.get(), (DeviceApi) deviceApiProvider.get(), (SoftwareUpdateApi) softwareUpdateApiProvider.get());
        }
    }
