package app.protocol;

import gfdi.ResponseStatus;

/**
 * Listener for decoded protocol frames.
 */
public interface FrameListener {

    /**
     * Called when the decoder state is reset.
     */
    void onReset();

    /**
     * Called when a message carrying a response status is decoded.
     *
     * @param requestId   Request ID of the message.
     * @param messageType Type of the message.
     * @param status      Response status of the message.
     * @param data        Message data.
     */
    void onFileMessage(RequestId requestId, int messageType,
            ResponseStatus status, byte[] data);

    /**
     * Called when a basic message is received.
     *
     * @param requestId   Request ID of the message.
     * @param messageType Type of the message.
     * @param data        Message data.
     */
    void onMessage(RequestId requestId, int messageType, byte[] data);

    /**
     * Called when a decoding error occurs.
     *
     * @param error The kind of error.
     */
    void onError(ReceiveError error);
}
