/*
 * Builds a VibrationHandler from a Context. get() asks the injected provider for a fresh Context
 * on every call and passes it to the static create(Context), so each call returns a new handler
 * and nothing is cached here.
 */
package app.alerts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<VibrationHandler> {
    private final Provider<Context> providerOfContext;

    public ContextBoundFactory(Provider<Context> providerOfContext) {
        this.providerOfContext = providerOfContext;
    }

    public static ContextBoundFactory create(Provider<Context> providerOfContext) {
        return new ContextBoundFactory(providerOfContext);
    }

    public static VibrationHandler create(Context context) {
        return new VibrationHandler(context);
    }

    @Override public VibrationHandler get() {
        return create(providerOfContext.get());
    }
}
