/*
 * Provides GeneralPreferenceRepo objects for Dagger from a SettingsStore provider. Each get() call
 * obtains a SettingsStore and builds a new repository around it through newInstance.
 */
package app.device;

import dagger.internal.Factory;
import javax.inject.Provider;

    public final class PreferenceFactory implements Factory {
        private final Provider provider;

        public PreferenceFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static PreferenceFactory create(Provider dependencyProvider) {
            return new PreferenceFactory(dependencyProvider);
        }

        public static GeneralPreferenceRepo newInstance(SettingsStore settingsStore) {
            return new GeneralPreferenceRepo(settingsStore);
        }

        @Override
        public GeneralPreferenceRepo get() {
            // The raw Provider's result is cast to SettingsStore; any other type here throws
            // ClassCastException.
            return newInstance((SettingsStore) provider.get());
        }
    }
