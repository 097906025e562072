package app.device;

import android.content.Context;
import di.Factory;
import provider.DependencyProvider;

    public final class CacheFactory implements Factory {
        private final DependencyProvider provider;

        public CacheFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static CacheFactory create(DependencyProvider dependencyProvider) {
            return new CacheFactory(dependencyProvider);
        }

        public static DeviceMediaLocalDataSource newInstance(Context context) {
            return new DeviceMediaLocalDataSource(context);
        }

        @Override
        public DeviceMediaLocalDataSource get() {
            // A new data source is built per get() from the provided Context.
            return newInstance((Context) provider.get());
        }
    }
