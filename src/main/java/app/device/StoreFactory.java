/*
 * Creates DeveloperPreferenceRepo objects for Dagger from a StreamState provider. Each get() call
 * fetches a StreamState and builds a new repository through newInstance.
 */
package app.device;

import dagger.internal.Factory;
import javax.inject.Provider;

    public final class StoreFactory implements Factory {
        private final Provider provider;

        public StoreFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static StoreFactory create(Provider dependencyProvider) {
            return new StoreFactory(dependencyProvider);
        }

        public static DeveloperPreferenceRepo newInstance(StreamState streamState) {
            return new DeveloperPreferenceRepo(streamState);
        }

        @Override
        public DeveloperPreferenceRepo get() {
            // The cast is needed because the provider field is a raw Provider.
            return newInstance((StreamState) provider.get());
        }
    }
