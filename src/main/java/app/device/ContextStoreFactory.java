package app.device;

import android.content.Context;
import di.Factory;
import provider.DependencyProvider;

    public final class ContextStoreFactory implements Factory {
        private final DependencyProvider provider;

        public ContextStoreFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static ContextStoreFactory create(DependencyProvider dependencyProvider) {
            return new ContextStoreFactory(dependencyProvider);
        }

        public static GeneralPrefRepo newInstance(Context context) {
            return new GeneralPrefRepo(context);
        }

        @Override
        public GeneralPrefRepo get() {
            // A new GeneralPrefRepo is built on each get(). The provider must yield a Context,
            // otherwise the cast throws.
            return newInstance((Context) provider.get());
        }
    }
