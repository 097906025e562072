package app.multilink;

import android.content.Context;

import multilink.MultiLinkCommunicator;

/**
 * Representation of Multi-Link service channel service consumer.
 */
public interface MultiLinkHandler
{
    /**
     * Factory for creating instances of the {@link MultiLinkHandler} interface for a given
     * service.
     */
    public interface HandlerFactory
    {
        /**
         * @param context application context
         * @param serviceId Multi-Link service ID
         * @param communicator Multi-Link service multiplexer
         * @return handler
         */
        public MultiLinkHandler create(Context context,
                                       int serviceId,
                                       MultiLinkCommunicator communicator);
    }

    /**
     * Indicate to the handler that the client has successfully retrieved Multi-Link information
     * from the device, the service channel is open, and handler processing has been requested.
     *
     * @param serviceId multi-link service id
     */
    void start(int serviceId);

    /**
     * Indicate if the start of this handler should be deferred until after a device handshake
     * has been completed. The default is false.
     *
     * @return true to defer the start
     */
    default boolean delayStartUntilAfterHandshake()
    {
        // Handlers that need the handshake first override this. MultiLinkLegacyShim defers
        // whenever it has no delegate.
        return false;
    }

    /**
     * Indicate to the handler that the client has disconnected.
     */
    void onDeviceDisconnect();
}
