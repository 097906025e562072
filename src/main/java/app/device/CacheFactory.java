/*
 * Builds DeviceMediaLocalDataSource objects for Dagger from an injected Context provider. Each
 * get() call asks the provider for a Context and hands it to newInstance, so every call yields a
 * new instance.
 */
package app.device;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class CacheFactory implements Factory {
        private final Provider provider;

        public CacheFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static CacheFactory create(Provider dependencyProvider) {
            return new CacheFactory(dependencyProvider);
        }

        public static DeviceMediaLocalDataSource newInstance(Context context) {
            return new DeviceMediaLocalDataSource(context);
        }

        @Override
        public DeviceMediaLocalDataSource get() {
            return newInstance((Context) provider.get());
        }
    }
