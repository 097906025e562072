/*
 * Creates GeneralPrefRepo objects for Dagger from a Context provider. Each get() call fetches a
 * Context and passes it to newInstance, so no instance is shared between calls.
 */
package app.device;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class ContextStoreFactory implements Factory {
        private final Provider provider;

        public ContextStoreFactory(Provider dependencyProvider) {
            this.provider = dependencyProvider;
        }

        public static ContextStoreFactory create(Provider dependencyProvider) {
            return new ContextStoreFactory(dependencyProvider);
        }

        public static GeneralPrefRepo newInstance(Context context) {
            return new GeneralPrefRepo(context);
        }

        @Override
        public GeneralPrefRepo get() {
            // The cast is needed because the provider field is a raw Provider.
            return newInstance((Context) provider.get());
        }
    }
