package gfdi

import app.handshake.HandshakeHandler
import app.protocol.MessageReader
import app.protocol.MessageWriter
import fit.handler.FitHandler
import gfdi.connection.ConnectionMessenger
import gfdi.connection.GfdiConnection as Dispatcher
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory

/**
 * One connected GFDI device: the dispatcher over its two streams, the finished handshake and the
 * host's features started on it.
 */
class GfdiDevice private constructor(
    private val dispatcher: Dispatcher,
    private val throttle: ThrottleMonitor,
    val messenger: ConnectionMessenger,
    private val connection: DeviceInfo,
    private val handlers: List<Any>,
) {
    /** What to do when the device's GUID doesn't match the one this app registered. */
    enum class GuidCheckMode { NOTIFY_MISMATCH, AUTO_OVERWRITE_MISMATCH, SKIP_GUID_CHECK }

    fun getConnection(): DeviceInfo = connection

    /** The feature or extension of [type] that runs on this device, or null. */
    fun findHandler(type: Class<*>): Any? = handlers.firstOrNull { type.isInstance(it) }

    /** [action] runs when the device keeps failing to answer. */
    fun addOnReset(action: () -> Unit) = throttle.setCallback(action)

    fun close() {
        handlers.forEach { (it as? MessageListener)?.onConnectionClosed(connection.connectionId) }
        dispatcher.shutdown()
    }

    class Factory internal constructor() {
        suspend fun openStreams(
            input: InputStream,
            output: OutputStream,
            connectionId: String,
            hostConfig: GfdiConnection,
            guidCheckMode: GuidCheckMode,
            retryPolicy: RetryPolicy,
        ): GfdiDevice {
            val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("GfdiDevice", this, connectionId))
            val throttle = ThrottleMonitor()
            val host = DelegatingGfdiConnection(hostConfig)
            val dispatcher = Dispatcher(
                MessageReader(input, throttle), MessageWriter(output, null, throttle),
                connectionId, retryPolicy, null, throttle,
            )
            val messenger = ConnectionMessenger(dispatcher)
            val handshake = HandshakeHandler(connectionId, messenger, FitHandler(messenger), host)
            dispatcher.open()
            val info = try {
                withTimeout(HANDSHAKE_TIMEOUT_MS) { handshake.getScope().await() }
            } catch (e: Exception) {
                handshake.onConnectionClosed(connectionId)
                dispatcher.shutdown()
                throw e
            }
            logger.info("Handshake done with ${info.deviceName}, guid check $guidCheckMode")
            val features = host.getFeatures(info)
            features.forEach { it.onDeviceConnected(info, messenger) }
            return GfdiDevice(dispatcher, throttle, messenger, info, features + host.getExtensions(info) + handshake)
        }
    }

    companion object {
        private const val HANDSHAKE_TIMEOUT_MS = 30_000L

        @JvmField
        val FACTORY = Factory()

        suspend fun connect(
            input: InputStream,
            output: OutputStream,
            connectionId: String,
            hostConfig: GfdiConnection,
            guidCheckMode: GuidCheckMode = GuidCheckMode.NOTIFY_MISMATCH,
        ): GfdiDevice = FACTORY.openStreams(input, output, connectionId, hostConfig, guidCheckMode, RetryPolicy.DEFAULT)
    }
}
