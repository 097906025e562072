/*
 * Makes TooltipPreferences objects for Dagger from a Context provider. Each get() call fetches a
 * Context and passes it to newInstance, so a fresh instance comes back every time.
 */
package app.device;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class RepositoryFactory implements Factory {
        private final Provider provider;

        public RepositoryFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static RepositoryFactory create(Provider dependencyProvider) {
            return new RepositoryFactory(dependencyProvider);
        }

        public static TooltipPreferences newInstance(Context context) {
            return new TooltipPreferences(context);
        }

        @Override
        public TooltipPreferences get() {
            // The cast is needed because the provider field is raw.
            return newInstance((Context) provider.get());
        }
    }
