/*
 * Builds DeveloperPrefRepo objects for Dagger from a Context provider. Each get() call asks the
 * provider for a Context and constructs a new repository through newInstance.
 */
package app.device;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class ServiceCacheFactory implements Factory {
        private final Provider provider;

        public ServiceCacheFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static ServiceCacheFactory create(Provider dependencyProvider) {
            return new ServiceCacheFactory(dependencyProvider);
        }

        public static DeveloperPrefRepo newInstance(Context context) {
            return new DeveloperPrefRepo(context);
        }

        @Override
        public DeveloperPrefRepo get() {
            // The cast is needed because the provider field is a raw Provider.
            return newInstance((Context) provider.get());
        }
    }
