package app.device;

import di.Factory;
import provider.DependencyProvider;

    public final class PreferenceFactory implements Factory {
        private final DependencyProvider provider;

        public PreferenceFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static PreferenceFactory create(DependencyProvider dependencyProvider) {
            return new PreferenceFactory(dependencyProvider);
        }

        public static GeneralPreferenceRepo newInstance(SettingsStore settingsStore) {
            return new GeneralPreferenceRepo(settingsStore);
        }

        @Override
        public GeneralPreferenceRepo get() {
            // A new GeneralPreferenceRepo is built per get() over the supplied SettingsStore.
            return newInstance((SettingsStore) provider.get());
        }
    }
