package app.multilink;

import android.content.Context;

import multilink.MultiLinkCommunicator;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of service handlers.
 */
public abstract class HandlerRegistry
{
    /**
     * Maps a service ID to its handler factory and is shared across the process. Registering the
     * same ID again replaces the previous factory.
     */
    private static final ConcurrentHashMap factories = new ConcurrentHashMap();

    /**
     * Get the registered IDs.
     * @return the registered IDs
     */
    public static Set<Integer> getRegisteredIds()
    {
        // Returns a copy, so callers can change it without touching the registry.
        return new HashSet(factories.keySet());
    }

    /**
     * Create a new handler instance for the given service ID.
     *
     * @param context application context
     * @param id Multi-Link service ID
     * @param communicator Multi-Link service multiplexer
     * @return handler
     */
    public static MultiLinkHandler createHandler(Context context,
                                                 int id,
                                                 MultiLinkCommunicator communicator)
    {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (communicator == null) {
            throw new IllegalArgumentException("communicator is null");
        }

        final MultiLinkHandler.HandlerFactory factory = (MultiLinkHandler.HandlerFactory) factories.get(id);
        if (factory == null) {
            // A null return means no factory is registered. Callers log it and skip the service.
            return null;
        }

        // A new handler is created on every call; instances are not cached.
        return factory.create(context, id, communicator);
    }

    /**
     * Register a handler factory for a single Multi-Link service ID.
     *
     * @param id the service ID
     * @param factory factory for creating instances of the handler
     */
    public static void registerHandlerFactory(int id, MultiLinkHandler.HandlerFactory factory)
    {
        if (factory == null) {
            throw new IllegalArgumentException("factory is null");
        }

        factories.put(id, factory);
    }
}
