/*
 * Builds and holds one connected device session. Factory.openStreams puts a dispatcher over the
 * two streams, starts the handshake, protobuf and authentication handlers on one messenger, and
 * opens the dispatcher. It then waits up to 30 s for the handshake's DeviceInfo, starts the host's
 * features and extensions, and asks for feature capabilities in the background. A single
 * ThrottleMonitor is shared by the reader, the writer, the dispatcher and addOnReset. close tears
 * the pieces down in the reverse order of their use.
 */
package gfdi

import app.handshake.HandshakeHandler
import app.protocol.MessageReader
import app.protocol.MessageWriter
import auth.session.AuthManager
import auth.session.MessageHandler
import auth.session.OutOfBandPasskeyHandler
import auth.session.StubAuthHandler
import com.garmin.proto.generated.GDICore
import com.garmin.proto.generated.GDICoreExtension
import com.garmin.proto.generated.GDIFileAccessExtension
import com.google.protobuf.ExtensionRegistryLite
import device.protobuf.FeatureCapabilityHandler
import device.protobuf.ProtobufHandler
import device.protobuf.ProtobufRequestListener
import filetransfer2.FeatureHandler
import fit.handler.FitHandler
import gfdi.connection.ConnectionMessenger
import gfdi.connection.GfdiConnection as Dispatcher
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory
import smartproto.ExtensionRegistrar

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
    private val protobuf: ProtobufHandler,
    private val scope: CoroutineScope,
) {
    /** What to do when the device's GUID doesn't match the one this app registered. */
    enum class GuidCheckMode { NOTIFY_MISMATCH, AUTO_OVERWRITE_MISMATCH, SKIP_GUID_CHECK }

    /**
     * The DeviceInfo that the handshake produced, the same object given to every feature and used
     * for the connection id in close.
     */
    fun getConnection(): DeviceInfo = connection

    /** The feature or extension of [type] that runs on this device, or null. */
    fun findHandler(type: Class<*>): Any? = handlers.firstOrNull { type.isInstance(it) }

    /** [action] runs when the device keeps failing to answer. */
    fun addOnReset(action: () -> Unit) = throttle.setCallback(action)

    /**
     * The order is: handlers first, then the scope (which stops a pending capabilities request),
     * then protobuf, and the dispatcher last.
     */
    fun close() {
        // Only handlers that implement MessageListener are told, each with the handshake's
        // connection id.
        handlers.forEach { (it as? MessageListener)?.onConnectionClosed(connection.connectionId) }
        scope.cancel()
        protobuf.close()
        dispatcher.shutdown()
    }

    /**
     * The constructor is internal, so code outside the module reaches it through FACTORY.
     */
    class Factory internal constructor() {
        /**
         * On a handshake failure or a 30 s timeout, the exception is rethrown after the handshake,
         * auth and dispatcher are closed, and no GfdiDevice is returned.
         */
        suspend fun openStreams(
            input: InputStream,
            output: OutputStream,
            connectionId: String,
            hostConfig: GfdiConnection,
            guidCheckMode: GuidCheckMode,
            retryPolicy: RetryPolicy,
        ): GfdiDevice {
            val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("GfdiDevice", this, connectionId))
            // This monitor is passed to the reader, the writer and the dispatcher, and it is kept
            // so that addOnReset can set its callback.
            val throttle = ThrottleMonitor()
            val host = DelegatingGfdiConnection(hostConfig)
            val dispatcher = Dispatcher(
                MessageReader(input, throttle), MessageWriter(output, null, throttle),
                connectionId, retryPolicy, null, throttle,
            )
            // Handshake, FIT, protobuf and auth all send through this one messenger over the
            // dispatcher.
            val messenger = ConnectionMessenger(dispatcher)
            val handshake = HandshakeHandler(connectionId, messenger, FitHandler(messenger), host)
            val protobuf = ProtobufHandler(connectionId, messenger, REGISTRY)
            // The device starts authentication (5101) when it wants it; the stub refuses it
            // where the delegate doesn't allow it.
            val authDelegate = host.openConnection(connectionId)
            // Whether the full auth manager or the refusing stub runs is decided per connection id
            // by the host's delegate.
            val auth: MessageHandler = if (authDelegate.isGarminAuthAllowed(connectionId)) {
                AuthManager(connectionId, messenger, authDelegate)
            } else {
                StubAuthHandler(messenger)
            }
            // The session-key hook is attached before the dispatcher starts reading.
            onSession(auth, dispatcher, logger)
            dispatcher.open()
            val info = try {
                // await gives the handshake's DeviceInfo, and withTimeout cancels the wait after
                // HANDSHAKE_TIMEOUT_MS.
                withTimeout(HANDSHAKE_TIMEOUT_MS) { handshake.getScope().await() }
            } catch (e: Exception) {
                // Any failure, including the timeout, reaches here, and only these three are
                // closed before the rethrow.
                handshake.onConnectionClosed(connectionId)
                auth.onConnectionClosed(connectionId)
                dispatcher.shutdown()
                throw e
            }
            logger.info("Handshake done with ${info.deviceName}, guid check $guidCheckMode")
            // The passkey handler is added to whatever features the host returns, so the list is
            // never empty.
            val features = host.getFeatures(info) + OutOfBandPasskeyHandler(authDelegate)
            features.forEach { it.onDeviceConnected(info, messenger) }
            val extensions = host.getExtensions(info)
            // Only extensions that are FeatureHandlers are started, each with the connection id
            // and this protobuf handler.
            extensions.filterIsInstance<FeatureHandler>().forEach { it.start(connectionId, protobuf) }
            // SupervisorJob keeps one failing child from cancelling the others, and close cancels
            // this scope.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val capabilityHandlers = extensions.filterIsInstance<FeatureCapabilityHandler>()
            // The ready listener is registered before the capabilities request is launched.
            protobuf.addListener(ConnectionReadyListener(capabilityHandlers))
            // The request runs without blocking, so openStreams returns before the device answers.
            scope.launch { requestCapabilities(protobuf, info, host, capabilityHandlers, logger, guidCheckMode) }
            // findHandler returns the first match in this order: features, extensions, handshake,
            // auth, protobuf.
            return GfdiDevice(dispatcher, throttle, messenger, info, features + extensions + handshake + auth + protobuf, protobuf, scope)
        }

        /**
         * Once authentication gives a session key, the connection's messages are encrypted: the
         * switch happens as the session completes, before the device's next message is read.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        private fun onSession(auth: MessageHandler, dispatcher: Dispatcher, logger: org.slf4j.Logger) {
            val state = auth.getSessionState()
            // This runs once, when the session state completes or fails.
            state.invokeOnCompletion { failure ->
                if (failure != null) {
                    logger.warn("Authentication failed", failure)
                    return@invokeOnCompletion
                }
                // This line is reached only without a failure, so getCompleted returns the session
                // rather than throwing.
                val session = state.getCompleted()
                // If the key or either IV is null, the dispatcher is never given keys.
                val key = session.sessionKey ?: return@invokeOnCompletion
                val deviceIv = session.deviceInitializationVector ?: return@invokeOnCompletion
                val hostIv = session.hostInitializationVector ?: return@invokeOnCompletion
                logger.info("Session established")
                dispatcher.onKeysEstablished(key, deviceIv, hostIv)
            }
        }

        /**
         * Asks the device for its feature capabilities (GDICore), each extension adding its own
         * request; the response goes to every extension and, as [guidCheckMode] says, to the host's
         * GUID check (NOTIFY_MISMATCH), to nothing (SKIP_GUID_CHECK), or on a mismatch to an
         * overwrite with the host's key, the host told instead when it has none (AUTO_OVERWRITE_MISMATCH).
         */
        private suspend fun requestCapabilities(
            protobuf: ProtobufHandler,
            info: DeviceInfo,
            host: GfdiConnection,
            handlers: List<FeatureCapabilityHandler>,
            logger: org.slf4j.Logger,
            guidCheckMode: GuidCheckMode,
        ) {
            // The request is version 1, and each capability handler adds its own part to the same
            // builder before it is sent.
            val request = GDICore.FeatureCapabilitiesRequest.newBuilder().setVersion(1)
            handlers.forEach { it.requestFeatureCapabilities(info, REGISTRY, request) }
            val core = GDICore.CoreService.newBuilder().setFeatureCapabilitiesRequest(request)
            // A failed request is only logged, and the extensions then never see a response.
            val reply = try {
                ExtensionRegistrar.extractCoreService(protobuf.request(ExtensionRegistrar.createSmart(core)))
            } catch (e: Exception) {
                logger.warn("Feature capabilities request failed", e)
                return
            }
            if (reply == null || !reply.hasFeatureCapabilitiesResponse()) {
                logger.warn("Feature capabilities response missing")
                return
            }
            val response = reply.featureCapabilitiesResponse
            logger.info("Feature capabilities version ${response.version}, guid ${response.guidStatus}")
            // The overwriter is built in every mode, because the host's handleGuidStatus receives
            // it too.
            val overwriter = GuidOverwriter(protobuf, null)
            val guid = host.getKey()
            // For example, with AUTO_OVERWRITE_MISMATCH and a status that isn't INVALID, or with
            // no host key, the else branch runs and the host handles the status. A failed
            // overwrite is only logged.
            if (guidCheckMode == GuidCheckMode.AUTO_OVERWRITE_MISMATCH && guid != null
                && response.guidStatus == GDICore.FeatureCapabilitiesResponse.GuidStatus.INVALID) {
                try {
                    overwriter.overwriteGuid(guid)
                } catch (e: GuidException) {
                    logger.warn("GUID overwrite failed", e)
                }
            } else if (guidCheckMode != GuidCheckMode.SKIP_GUID_CHECK) {
                host.handleGuidStatus(info, response.guidStatus, overwriter)
            }
            // The extensions get the response after the GUID step, in all three modes.
            handlers.forEach { it.onFeatureCapabilitiesResponse(response) }
        }
    }

    /** The device's ConnectionReadyNotification (GDICore) starts the extensions' protobuf work. */
    private class ConnectionReadyListener(private val handlers: List<FeatureCapabilityHandler>) : ProtobufRequestListener {
        /**
         * This returns true only for a core message that carries ConnectionReadyNotification, and
         * leaves every other message unclaimed.
         */
        override fun onReceive(smart: com.garmin.proto.generated.GDISmartProto.Smart, responder: device.protobuf.Responder): Boolean {
            val core = ExtensionRegistrar.extractCoreService(smart) ?: return false
            if (!core.hasConnectionReadyNotification()) return false
            handlers.forEach { it.onConnectionReady(core.connectionReadyNotification) }
            // The empty CoreService reply is sent from its own IO scope, not the device's, so
            // close doesn't cancel it.
            CoroutineScope(Dispatchers.IO).launch { responder.onMessage(ExtensionRegistrar.createSmart(GDICore.CoreService.newBuilder())) }
            return true
        }
    }

    companion object {
        private const val HANDSHAKE_TIMEOUT_MS = 30_000L

        /** The protobuf extensions a connection's Smart messages carry. */
        private val REGISTRY: ExtensionRegistryLite = ExtensionRegistryLite.newInstance().also {
            // The registry is built once and shared by every connection's protobuf handler and
            // capabilities request.
            GDICoreExtension.registerAllExtensions(it)
            GDIFileAccessExtension.registerAllExtensions(it)
        }

        @JvmField
        val FACTORY = Factory()

        /**
         * This uses the shared FACTORY, with NOTIFY_MISMATCH unless told otherwise and
         * RetryPolicy.DEFAULT always.
         */
        suspend fun connect(
            input: InputStream,
            output: OutputStream,
            connectionId: String,
            hostConfig: GfdiConnection,
            guidCheckMode: GuidCheckMode = GuidCheckMode.NOTIFY_MISMATCH,
        ): GfdiDevice = FACTORY.openStreams(input, output, connectionId, hostConfig, guidCheckMode, RetryPolicy.DEFAULT)
    }
}
