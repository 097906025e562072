package app.device;

import android.content.Context;
import di.Factory;
import provider.DependencyProvider;

    public final class ServiceCacheFactory implements Factory {
        private final DependencyProvider provider;

        public ServiceCacheFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static ServiceCacheFactory create(DependencyProvider dependencyProvider) {
            return new ServiceCacheFactory(dependencyProvider);
        }

        public static DeveloperPrefRepo newInstance(Context context) {
            return new DeveloperPrefRepo(context);
        }

        @Override
        public DeveloperPrefRepo get() {
            // A new DeveloperPrefRepo is built per get(). The provider must supply a Context.
            return newInstance((Context) provider.get());
        }
    }
