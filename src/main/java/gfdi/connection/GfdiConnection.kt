/*
 * Dispatches framed messages over one connection: the reader pushes incoming messages, responses
 * and receive errors into this object, and outgoing requests go through a swappable outgoing
 * strategy that writes via the writer. Incoming requests are routed by message id to registered
 * listeners, and each one runs in its own coroutine with a responder that echoes its transaction
 * id. The state moves only from NOT_STARTED to RUNNING in open() and to ENDED in shutdown(), so a
 * shutdown before open leaves the connection permanently closed. Keys set in onKeysEstablished
 * switch on encryption and shrink the usable payload size.
 */
package gfdi.connection

import app.protocol.FrameListener
import app.protocol.MessageNames
import app.protocol.MessageReader
import app.protocol.MessageWriter
import app.protocol.ReceiveError
import app.protocol.RequestId
import auth.session.AuthMessageDecryptor
import auth.session.AuthMessageEncryptor
import gfdi.ConnectionListener
import gfdi.EventListener
import gfdi.GfdiLogger
import gfdi.Responder
import gfdi.ResponseListener
import gfdi.ResponseStatus
import gfdi.RetryPolicy
import gfdi.ThrottleMonitor
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class GfdiConnection : MessageDispatcher, FrameListener {

    private val reader: MessageReader

    private val writer: MessageWriter

    private val connectionId: String

    private val config: RetryPolicy

    private val metrics: EventListener?

    private val observer: ThrottleMonitor?

    private var encryptionEnabled: Boolean = false

    /**
     * The raw frame size most recently given to configureBuffer; it is kept so the payload size
     * can be worked out again once encryption starts.
     */
    private var bufferSize: Int = 0

    /**
     * The usable payload size after framing overhead, and after encryption overhead once keys are
     * set.
     */
    private var payloadSize: Int = 0

    /**
     * Called with the message id of every incoming request before it is routed.
     */
    private var listener: ((Int) -> Unit)? = null

    private val logger: org.slf4j.Logger

    private val state: AtomicReference<ConnectionState>

    private val scope: CoroutineScope

    /**
     * A LinkedHashMap that holds one listener per message id; every access synchronizes on the map
     * itself.
     */
    private val requestListeners: MutableMap<Int, ConnectionListener>

    /**
     * Starts as QueuingOutgoingStrategy, resetStrategy replaces it with TxnIdOutgoingStrategy, and
     * shutdown clears it to null.
     */
    private val outgoingStrategy = AtomicReference(QueuingOutgoingStrategy() as? OutgoingStrategy)

    internal constructor(
        reader: MessageReader,
        writer: MessageWriter,
        connectionId: String,
        config: RetryPolicy,
        metrics: EventListener? = null,
        observer: ThrottleMonitor? = null,
        coroutineContext: CoroutineContext = Dispatchers.Default
    ) {
        this.requestListeners = LinkedHashMap()
        this.logger = org.slf4j.LoggerFactory.getLogger(GfdiLogger.formatMessage("Dispatcher", this, connectionId))
        this.state = AtomicReference(ConnectionState.NOT_STARTED)
        this.reader = reader
        this.writer = writer
        this.connectionId = connectionId
        this.config = config
        this.metrics = metrics
        this.observer = observer
        // The size is set here, while encryption is still off. Worked example: 16384 bytes make 64
        // full 254-byte blocks with 128 bytes left over, so there are 65 block bytes plus 8 fixed
        // bytes, 73 in all, which leaves a payload of 16311.
        this.configureBuffer(16384)
        // Only settings that differ from the default retry count are logged.
        if (config.maxRetries != RetryPolicy.DEFAULT.maxRetries) {
            logger.debug("GfdiConfig(retries: ${config.maxRetries}, timeout: ${config.timeoutMs})")
        }
        this.scope = CoroutineScope(coroutineContext + CoroutineName("Dispatcher"))
    }

    private enum class ConnectionState {
        NOT_STARTED,
        RUNNING,
        ENDED,
    }

    override fun getPayloadSize(): Int = this.payloadSize

    override fun onReset() {
        shutdown()
        metrics?.onConnectionReset()
    }

    override fun configureBuffer(bufferSize: Int) {
        // one extra byte per started 254-byte block plus fixed framing bytes
        val blocks = bufferSize / 254
        // If there is no remainder, no extra block byte is added: 508 bytes give 2 blocks, an
        // overhead of 10 and a payload of 498.
        val overhead = 2 + 6 + if (bufferSize % 254 > 0) blocks + 1 else blocks
        var payloadSize = bufferSize - overhead
        // Encrypted example: 16311 - 10 = 16301. Since 16301 % 4 = 1, another 1 is removed, giving
        // 16300, a multiple of 4.
        if (encryptionEnabled) {
            payloadSize -= 10
            val blockOverhead = payloadSize % 4
            if (blockOverhead > 0) {
                payloadSize -= blockOverhead
            }
        }
        this.payloadSize = payloadSize
        this.bufferSize = bufferSize
    }

    override suspend fun send(type: Int, data: ByteArray?): ByteArray {
        // ENDED is checked before the strategy. After shutdown, callers therefore get an
        // IOException instead of the missing-strategy error.
        if (state.get() == ConnectionState.ENDED) {
            throw IOException("Connection closed")
        }
        val strategy = outgoingStrategy.get() ?: error("Outgoing strategy not set")
        // Each send takes a new transaction id from the current strategy, and null data is sent as
        // an empty payload.
        return strategy.send(
            SendMessageTask(writer, strategy.newTransactionId(), type, data ?: ByteArray(0), config, observer)
        )
    }

    override fun onFileMessage(
        transactionId: RequestId,
        requestId: Int,
        status: ResponseStatus,
        payload: ByteArray,
    ) {
        // Responses that arrive after shutdown are dropped without being reported to metrics.
        if (state.get() == ConnectionState.ENDED) return
        val strategy = checkNotNull(outgoingStrategy.get()) { "Outgoing strategy not set" }
        metrics?.onResponseReceived(transactionId.requestId, requestId, status, payload)
        // If the strategy does not claim the response as an answer to a pending send, it is passed
        // to the listener registered for that message id, but only if that listener is a
        // ResponseListener.
        if (!strategy.handleResponse(transactionId, requestId, status, payload)) {
            logger.warn("No one is listening for response of type $requestId:$transactionId")
            synchronized(requestListeners) { requestListeners[requestId] }?.let {
                if (it is ResponseListener) {
                    it.onResponse(requestId, status, payload)
                }
            }
        }
    }

    /**
     * Every receive failure is reported to metrics and then answered with an empty response under
     * message id 65535 and a RequestId with no value. A decryption failure is reported as a length
     * error.
     */
    override fun onError(error: ReceiveError) {
        val status = when (error) {
            ReceiveError.COBS_DECODE_ERROR -> ResponseStatus.COBS_DECODER_ERROR
            ReceiveError.INVALID_LENGTH -> ResponseStatus.LENGTH_ERROR
            ReceiveError.CRC_ERROR -> ResponseStatus.CRC_ERROR
            ReceiveError.DECRYPTION_ERROR -> ResponseStatus.LENGTH_ERROR
        }
        metrics?.onReceiveError(status.name)
        // The reply is written in a coroutine so the reader's callback does not block on the
        // write, and a failed write is only logged.
        scope.launch {
            try {
                writer.sendResponse(RequestId(null), 65535, status, ByteArray(0))
            } catch (exception: Exception) {
                logger.warn("Failed to send error response", exception)
            }
        }
    }

    override fun registerListener(requestId: Int, listener: ConnectionListener) {
        synchronized(requestListeners) {
            // The most recent registration wins; replacing an existing listener only logs a
            // warning.
            val previous = requestListeners.put(requestId, listener)
            if (previous != null) {
                logger.warn("Overwriting request listener for type ${MessageNames.getMessageName(requestId)}")
            }
        }
    }

    override fun onMessage(transactionId: RequestId, requestId: Int, payload: ByteArray) {
        listener?.invoke(requestId)
        metrics?.onMessageReceived(transactionId.requestId, requestId, payload)
        val requestListener = synchronized(requestListeners) { requestListeners[requestId] }
        // A message id with no registered handler is answered with UNKNOWN_OR_NOT_SUPPORTED under
        // the same transaction id.
        if (requestListener == null) {
            logger.warn("No handler for ${MessageNames.getMessageName(requestId)}")
            scope.launch {
                try {
                    writer.sendResponse(transactionId, requestId, ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED, ByteArray(0))
                } catch (exception: Exception) {
                    logger.warn("Failed to send unknown or not supported response", exception)
                }
            }
        } else {
            // Each handler runs in its own coroutine on the connection scope, and any exception it
            // throws is logged instead of spreading to the scope.
            scope.launch {
                try {
                    requestListener.onMessage(requestId, payload, ResponseSink(transactionId, requestId))
                } catch (exception: Exception) {
                    logger.error("RequestListener threw exception processing message", exception)
                }
            }
        }
    }

    override fun resetStrategy() {
        outgoingStrategy.set(TxnIdOutgoingStrategy())
    }

    fun shutdown(): Job? {
        // getAndSet makes only the first shutdown after open launch the cleanup, and later calls
        // return null. Closing a connection that was never opened marks it ENDED and launches
        // nothing.
        return if (state.getAndSet(ConnectionState.ENDED) == ConnectionState.RUNNING) {
            scope.launch(Dispatchers.IO) {
                reader.close()
                writer.close()
                outgoingStrategy.getAndSet(null)?.close()
                // The scope is cancelled last, from inside its own coroutine, after the reader,
                // writer and strategy have been closed.
                scope.cancel("Dispatcher closed")
            }
        } else {
            null
        }
    }

    internal fun onKeysEstablished(
        sessionKey: ByteArray,
        deviceInitializationVector: ByteArray,
        hostInitializationVector: ByteArray,
    ) {
        // The flag must be set before configureBuffer below, so that the encryption overhead is
        // subtracted: 16311 becomes 16300.
        encryptionEnabled = true
        reader.setDecryptor(AuthMessageDecryptor(sessionKey, deviceInitializationVector))
        writer.setEncryptor(AuthMessageEncryptor(sessionKey, hostInitializationVector))
        configureBuffer(bufferSize)
    }

    fun isClosed(): Boolean = state.get() == ConnectionState.ENDED

    fun open() {
        // Only the first call starts the reader, and a call after shutdown is ignored as well.
        if (state.compareAndSet(ConnectionState.NOT_STARTED, ConnectionState.RUNNING)) {
            reader.open(this)
        } else {
            logger.warn("Ignoring duplicate call to open()")
        }
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Binds a reply to the transaction id and message id of the request, so the handler only has
     * to supply the status and data.
     */
    private inner class ResponseSink(
        private val transactionId: RequestId,
        private val messageId: Int,
    ) : Responder {
        override suspend fun respond(status: ResponseStatus, data: ByteArray?) {
            writer.sendResponse(transactionId, messageId, status, data ?: ByteArray(0))
        }
    }
}
