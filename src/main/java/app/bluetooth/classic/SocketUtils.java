package app.bluetooth.classic;

import java.io.Closeable;
import java.io.IOException;

/** Closes the Bluetooth Classic sockets. */
final class SocketUtils {

    private SocketUtils() {
    }

    /** Closes the socket, if any, ignoring a failure to close it. */
    static void closeQuietly(Closeable socket) {
        if (socket == null) {
            return;
        }
        // A failed close is ignored, so closing one socket never stops the caller's cleanup.
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
