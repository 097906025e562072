/*
 * Sends a keep-alive interval to the device over a multiplexed service channel. register installs
 * a factory under handler id 22 that creates a KeepAlive for each communicator with the given
 * interval. start then registers the service asynchronously, attaches a DeviceKeepAliveListener
 * for replies and sends the interval once. Errors while starting are logged, not thrown.
 */
package keepalive

import app.multilink.HandlerRegistry
import app.multilink.MultiLinkHandler
import binary.io.HexFormatter
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import multilink.MultiLinkChannel
import multilink.MultiLinkCommunicator
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal val logger = LoggerFactory.getLogger("KeepAlive");

class KeepAlive private constructor(
    private val communicator: MultiLinkCommunicator,
    private var seconds: Int
) : MultiLinkHandler {
    companion object {
        @JvmStatic
        fun register(seconds: Int) {
            HandlerRegistry.registerHandlerFactory(22) { context, handle, communicator ->
                KeepAlive(communicator, seconds)
            }
        }
    }

    private var sender: MultiLinkChannel? = null
    private val scope = CoroutineScope(CoroutineName("KeepAlive"))

    override fun start(uuid: Int) {
        scope.launch {
            try {
                (communicator.registerService(uuid, false).await() as? MultiLinkChannel)?.also {
                    sender = it
                    it.setListener(DeviceKeepAliveListener())
                    sendKeepAlive(seconds)
                }
            } catch (e: Exception) {
                logger.error("Failed to start KeepAlive", e)
            }
        }
    }

    override fun onDeviceDisconnect() {
        // NOP
    }

    suspend fun sendKeepAlive(sec: Int) {
        // Negative intervals clamp to 0, and the stored value changes even when no channel is
        // open.
        seconds = if (sec < 0) {
            0
        } else {
            sec
        }
        val senderSource = ByteBuffer.allocate(5)
        senderSource.order(ByteOrder.LITTLE_ENDIAN)

        // Enable flag followed by the interval in seconds
        senderSource.put(1.toByte())
        // Example: 30 seconds encodes as 01 1E 00 00 00, with the int written little-endian at
        // index 1 after the enable byte.
        senderSource.putInt(1, seconds)

        val message = senderSource.array();
        logger.debug("enableKeepAlive:$seconds seconds; msg:${HexFormatter.format(message)}")
        sender?.sendBytes(message)
    }
}
