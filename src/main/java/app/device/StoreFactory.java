package app.device;

import di.Factory;
import provider.DependencyProvider;

    public final class StoreFactory implements Factory {
        private final DependencyProvider provider;

        public StoreFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static StoreFactory create(DependencyProvider dependencyProvider) {
            return new StoreFactory(dependencyProvider);
        }

        public static DeveloperPreferenceRepo newInstance(StreamState streamState) {
            return new DeveloperPreferenceRepo(streamState);
        }

        @Override
        public DeveloperPreferenceRepo get() {
            // Each call wraps whatever StreamState the provider returns. No instance is cached
            // here.
            return newInstance((StreamState) provider.get());
        }
    }
