package app.di.internal;

import inject.DependencyProvider;

/**
 * Marker subtype of DependencyProvider that adds no methods.
 */
public interface Factory extends DependencyProvider {}
