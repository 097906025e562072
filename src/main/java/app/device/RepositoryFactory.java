package app.device;

import android.content.Context;
import di.Factory;
import provider.DependencyProvider;

    public final class RepositoryFactory implements Factory {
        private final DependencyProvider provider;

        public RepositoryFactory(DependencyProvider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static RepositoryFactory create(DependencyProvider dependencyProvider) {
            return new RepositoryFactory(dependencyProvider);
        }

        public static TooltipPreferences newInstance(Context context) {
            return new TooltipPreferences(context);
        }

        @Override
        public TooltipPreferences get() {
            // A new TooltipPreferences is built per get() from the provided Context.
            return newInstance((Context) provider.get());
        }
    }
