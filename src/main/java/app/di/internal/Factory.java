package app.di.internal;

import javax.inject.Provider;

/**
 * Marker subtype of Provider that adds no methods.
 */
public interface Factory extends Provider {}
