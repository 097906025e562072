package app.pairing.handshake

import java.util.concurrent.ConcurrentHashMap

/**
 * The connections whose reconnection handshake has started and not yet finished; a strategy
 * finishes a handshake only while its connection is here, so it finishes once.
 */
object DeviceState {
    /**
     * A concurrent set lets threads start and finish handshakes without a lock; adding an id twice
     * keeps one entry.
     */
    private val pending = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun startReconnect(connectionId: String) {
        pending.add(connectionId)
    }

    @JvmStatic
    fun isReconnectPending(connectionId: String): Boolean = connectionId in pending

    @JvmStatic
    fun finishReconnect(connectionId: String) {
        pending.remove(connectionId)
    }
}
