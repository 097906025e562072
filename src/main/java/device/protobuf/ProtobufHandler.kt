/*
 * Splits outgoing GDISmartProto.Smart messages into chunks with a 14-byte header, sends them
 * through a Messenger, and reassembles incoming chunks into Smart messages with PacketAssembler.
 * request sends on message 5043 and waits for reply chunks arriving on 5044. Incoming 5043
 * requests are assembled and passed to the registered ProtobufRequestListeners, and 5045 carries
 * cancellations in both directions. Every in-flight assembler lives in pendingResponses under one
 * lock, keyed by message type and request id. It is removed when it completes or fails, when its
 * request ends, or when close drains the map. describeServices only builds log text.
 */
package device.protobuf

import binary.io.readUInt16
import binary.io.readUInt32
import binary.io.readUInt8
import binary.io.writeUInt16
import binary.io.writeUInt32
import binary.io.writeUInt8
import com.garmin.proto.generated.GDISmartProto
import com.google.protobuf.Descriptors
import com.google.protobuf.ExtensionRegistryLite
import gfdi.ConnectionListener
import gfdi.GfdiLogger
import gfdi.Messenger
import gfdi.ProtocolListener
import gfdi.RequestFailedException
import gfdi.Responder
import gfdi.ResponseStatus
import gfdi.SmartListener
import app.protocol.MessageNames
import dispatch.launchIgnore
import dispatch.respond
import dispatch.respondStatus
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.cancel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref
import org.slf4j.LoggerFactory
import time.Clock

/**
 * Handler for Protobuf service messages.
 */
class ProtobufHandler(
        connectionId: String,
        private val messenger: Messenger,
        val extensionRegistry: ExtensionRegistryLite,
        val smartListener: SmartListener? = null,
        private val timeoutMillis: Long = 30000,
        private val clock: Clock = Clock.system(),
): ConnectionListener, ProtobufReceiver, ProtocolListener {
    /**
     * Acks, responses and cancellations are launched here. close cancels this scope, so coroutines
     * started through it afterwards are cancelled at once.
     */
    private val scope = CoroutineScope(CoroutineName("ProtobufHandler"))
    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("ProtobufHandler", this, connectionId))
    private val listeners = CopyOnWriteArraySet<ProtobufRequestListener>()
    /**
     * Guards both pendingResponses and requestCounter. The PacketAssembler callbacks created in
     * getOrCreateResponseReceiver also take it to remove their own entry.
     */
    private val lock = Any()
    /**
     * Keys come from packKey. Outgoing requests wait under type 5044 and incoming requests
     * assemble under type 5043, so the same request id from both sides never collides.
     */
    private val pendingResponses = mutableMapOf<Long, PacketAssembler>()
    /**
     * Wrapped by nextRequestId so every handed-out id fits the 16-bit request id field.
     */
    private var requestCounter = 0

    init {
        // Registered at construction so onReceive and onStatus see these three ids; other message
        // ids never reach this handler.
        messenger.registerListener(5043, this)
        messenger.registerListener(5044, this)
        messenger.registerListener(5045, this)
    }

    /** 返回 Smart 消息中已设置的服务名称列表，用于日志 */
    private fun describeServices(smart: GDISmartProto.Smart): String {
        // Any exception, including reflection failures, is logged and turned into an empty string,
        // so logging a message never breaks a request.
        return try {
            val result = StringBuilder()

            // When getAllFields is available, the names of every set field are listed and the
            // lambda returns, so the bit-field path below is never reached.
            getAllFieldsMethod?.let { method ->
                val fields =
                        method.invoke(smart) as? Map<Descriptors.FieldDescriptor, Any> ?: emptyMap<
                                Descriptors.FieldDescriptor,
                                Any,
                                >()
                fields.keys.forEach { fieldDesc ->
                    if (result.isNotEmpty()) result.append(", ")
                    result.append(fieldDesc.name)
                }
                return "[ $result ]"
            }

            // The fallback reads the private presence word directly. If that field could not be
            // found, the description is an empty string.
            val bit0 = bitField0Field?.getInt(smart) ?: return ""
            val activeFields = mutableListOf<Int>()

            // 提取低 32 位中所有为 1 的字段索引
            for (i in 0 until 32) {
                // Example: bit0 = 5 (binary 101) sets indexes 0 and 2, which print as "[ Calendar,
                // CIQ Installed Apps ]".
                if (((bit0 shr i) and 1) == 1) {
                    activeFields.add(i)
                }
            }

            // 提取如果有 bit1 的高 32 位字段索引
            bitField1Field?.getInt(smart)?.let { bit1 ->
                for (i in 0 until 32) {
                    if (((bit1 shr i) and 1) == 1) {
                        // Offset by 32, so bit 0 of the second word becomes index 32; id + 1 = 33
                        // then prints "Hand Calibration".
                        activeFields.add(i + 32)
                    }
                }
            }

            activeFields.forEach { id ->
                val fieldName =
                        when (id + 1) {
                            1 -> "Calendar"
                            2 -> "CIQ Http"
                            3 -> "CIQ Installed Apps"
                            4 -> "CIQ App Settings"
                            5 -> "International Golf"
                            6 -> "Swing Sensor"
                            7 -> "Data Transfer"
                            8 -> "Device Status"
                            9 -> "Incident Detection"
                            10 -> "Audio Prompts"
                            11 -> "Wifi Setup"
                            12 -> "Find My Watch"
                            13 -> "Core"
                            14 -> "Group Live Track"
                            15 -> "Express Pay Command"
                            16 -> "SMS Notification"
                            17 -> "Live Track Messaging"
                            18 -> "Instant Input"
                            19 -> "Sport Profile Setup"
                            20 -> "HSA Data"
                            21 -> "Live Track"
                            22 -> "Explore Sync"
                            23 -> "Waypoint Transfer"
                            24 -> "Device Message"
                            25 -> "LTE"
                            26 -> "Anti-Theft Alarm"
                            27 -> "Credentials"
                            28 -> "InReach Tracking"
                            29 -> "InReach Messaging"
                            30 -> "Event Sharing"
                            31 -> "Generic Item Transfer"
                            32 -> "InReach Contact Sync"
                            33 -> "Hand Calibration"
                            34 -> "InReach Weather"
                            35 -> "Wind"
                            36 -> "Simple Setup"
                            37 -> "Switcher"
                            38 -> "Launch Monitor"
                            39 -> "SaMD"
                            40 -> "Navigation Sync"
                            else -> "Unknown ($id)"
                        }

                if (result.isNotEmpty()) result.append(", ")
                result.append(fieldName)
            }

            "[ $result ]"
        } catch (e: Exception) {
            logger.warn("Failed to print protobuf services: ${e.message}")
            ""
        }
    }

    override fun addListener(listener: ProtobufRequestListener) {
        // The set ignores duplicate adds. Because notifyComplete iterates over a snapshot, adding
        // or removing a listener during dispatch does not change that pass.
        listeners.add(listener)
    }

    fun removeListener(listener: ProtobufRequestListener) {
        listeners.remove(listener)
    }

    fun close() {
        // Cancelled first so no further background sends or acks start while the waiting requests
        // are being failed.
        scope.cancel("ProtobufHandler closed")

        // The map is copied and cleared under the lock, so chunks arriving after close find no
        // assembler. The errors are then reported outside the lock.
        val pending =
                synchronized(lock) {
                    val copy = pendingResponses.values.toList()
                    pendingResponses.clear()
                    copy
                }

        for (receiver in pending) {
            receiver.reportError("Connection closed")
        }
    }

    /**
     * Returns Nothing and always throws, so callers can use it as the value of a catch branch.
     * sent holds the bytes acknowledged so far. A nonzero value means the device already holds
     * part of the payload, so a 5045 cancel is sent in the background.
     */
    private fun sendFailed(
            sent: Ref.IntRef,
            id: Int,
            requestId: Int,
            error: Exception? = null,
            message: String? = null,
    ): Nothing {
        // 如果已经开始传输分包，需要通知设备取消该请求
        if (sent.element != 0) {
            scope.launch { sendCancel(requestId) }
        }

        val errorMessage =
                message ?: "Failed to send ${MessageNames.getMessageName(id)} [$requestId]"
        logger.warn(errorMessage)

        throw PacketException(errorMessage, error)
    }

    override fun onReceive(
            messageId: Int,
            payload: ByteArray,
            responder: Responder,
    ) {
        when (messageId) {
            5043,
            5044 -> onIncomingMessage(messageId, payload, responder)
            5045 -> onProtobufCancel(payload, responder)
        }
    }

    override fun onStatus(messageId: Int, status: ResponseStatus, payload: ByteArray) {
        // Only a NAK or not-supported status on our own 5043 sends ends a wait. Every other status
        // and message id is ignored here.
        when (messageId) {
            5043 -> {
                when (status) {
                    ResponseStatus.NAK,
                    ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED -> onUnsupportedCancel(payload)
                    else -> {}
                }
            }
        }
    }

    override suspend fun request(smart: GDISmartProto.Smart): GDISmartProto.Smart {
        return coroutineScope {
            val requestId = nextRequestId()
            logger.debug(
                    "Sending ${MessageNames.getMessageName(5043)} [$requestId]: ${describeServices(smart)}"
            )
            smartListener?.onRequestSent(requestId, smart)
            val key = packKey(5044, requestId)
            // Created already locked. The async block unlocks it only after the assembler has been
            // registered.
            val messengerLock = Mutex(true)
            lateinit var responseReceiver: PacketAssembler
            val deferred = async {
                suspendCancellableCoroutine<GDISmartProto.Smart> { cont ->
                    try {
                        // The callback reports whether the continuation was still active before
                        // resuming it, so a result that arrives after the wait was cancelled
                        // returns false.
                        responseReceiver = PacketAssembler(extensionRegistry, clock) { result ->
                            val active = cont.isActive
                            cont.resumeWith(result)
                            active
                        }
                        // Registered under the 5044 key before the unlock, so reply chunks that
                        // arrive right after the first send can find this assembler.
                        synchronized(lock) { pendingResponses[key] = responseReceiver }
                    } finally {
                        messengerLock.unlock()
                    }
                }
            }

            try {
                // Suspends until the async block has run, so nothing is sent before a receiver
                // exists, and responseReceiver is assigned before it is read below.
                messengerLock.withLock {
                    sendChunked(5043, requestId, smart)
                }
                var response: GDISmartProto.Smart? = null
                // The timeout measures idle time since the assembler's last activity, not total
                // time. Example: timeoutMillis 30000 and last activity 10000 ms ago gives a wait
                // of up to 20000 ms. If a chunk arrives meanwhile, the next pass waits again from
                // that chunk. Once idle time exceeds 30000, the request throws.
                while (response == null) {
                    ensureActive()
                    val now = clock.now()
                    val lastActive = responseReceiver.lastActivity.get()
                    val idleTime = now - lastActive
                    if (idleTime > timeoutMillis) {
                        throw PacketException("Timed out waiting for device response")
                    }
                    // If the assembler delivers a failed result, resumeWith makes await rethrow
                    // that failure.
                    response = withTimeoutOrNull(timeoutMillis - idleTime) { deferred.await() }
                }
                logger.debug(
                        "${MessageNames.getMessageName(5044)} [$requestId] complete: ${describeServices(response!!)}"
                )
                smartListener?.onResponseReceived(requestId, response)
                response!!
            } catch (e: CancellationException) {
                throw PacketException(
                        "App cancelled protobuf request while waiting for response",
                        e
                )
            } finally {
                // Runs on success, timeout, failure and cancellation, so a finished request never
                // leaves its assembler in the map.
                synchronized(lock) { pendingResponses.remove(key) }
            }
        }
    }

    private fun onIncomingMessage(type: Int, message: ByteArray, responder: Responder) {
        // The 14-byte header holds a uint16 request id, then a uint32 offset, a uint32 total size
        // and a uint32 chunk length, followed by the data.
        if (message.size < 14) {
            logger.warn("Received ${MessageNames.getMessageName(type)} with invalid length")
            responder.respondStatus(scope, ResponseStatus.LENGTH_ERROR)
            return
        }

        val requestId = message.readUInt16(0)
        val totalOffset = message.readUInt32(2).toInt()
        val totalSize = message.readUInt32(6).toInt()
        val chunkSize = message.readUInt32(10).toInt()

        // uint32 values above Int.MAX_VALUE turn negative after toInt and are rejected. Example: a
        // 114-byte message allows a chunk length of up to 100; any bytes after the chunk are
        // ignored.
        if (totalOffset < 0 || totalSize < 0 || chunkSize < 0 || chunkSize > message.size - 14) {
            logger.warn(
                    "Received ${MessageNames.getMessageName(type)} [$requestId] with invalid data length"
            )
            responder.respondStatus(scope, ResponseStatus.LENGTH_ERROR)
            return
        }

        val data = message.copyOfRange(14, 14 + chunkSize)
        // Only the offset-0 chunk of an incoming 5043 may create an assembler. A 5044 chunk must
        // match a waiting request, and otherwise the status is UNKNOWN_REQUEST_ID.
        val receiver =
                getOrCreateResponseReceiver(
                        type,
                        requestId,
                        canCreate = type == 5043 && totalOffset == 0
                )

        val status =
                receiver?.addPacket(totalOffset, totalSize, data) ?: PacketStatus.UNKNOWN_REQUEST_ID

        // The 8-byte ack holds the request id, the echoed offset, a main status byte and a detail
        // code, which is the layout sendChunked parses at bytes 6 and 7.
        val ack = ByteArrayOutputStream(8)
        ack.writeUInt16(requestId)
        ack.writeUInt32(totalOffset)

        if (status.isSuccess) {
            logger.debug(
                    "Received ${MessageNames.getMessageName(type)} [$requestId]: bytes $totalOffset-${totalOffset + chunkSize - 1} of $totalSize"
            )
            ack.writeUInt8(0) // ACK 主状态 0 为成功
        } else {
            logger.warn("Received invalid ${MessageNames.getMessageName(type)} [$requestId]: ${status.name}")
            when (status) {
                PacketStatus.EXCEEDED_PROTOBUF_LENGTH,
                PacketStatus.PARSE_ERROR -> logger.warn("Invalid protobuf bytes received from device")
                PacketStatus.UNKNOWN_PROTOBUF_MESSAGE -> logger.warn("No app ProtobufRequestListener found for valid protobuf message from device")
                else -> {}
            }
            ack.writeUInt8(1) // 1 为失败
        }
        ack.writeUInt8(status.code)

        responder.respond(scope, ResponseStatus.ACK, ack.toByteArray())
    }

    /** 设备通知APP端取消请求 */
    private fun onProtobufCancel(message: ByteArray, responder: Responder) {
        if (message.size < 2) {
            logger.warn("Received protobuf cancellation with invalid length")
            responder.respondStatus(scope, ResponseStatus.LENGTH_ERROR)
            return
        }
        val requestId = message.readUInt16(0)
        logger.debug("Incoming ${MessageNames.getMessageName(5044)} [$requestId] cancelled by device")
        // With canCreate false, only assemblers for replies to our own requests are found. An
        // unknown id does nothing, but the cancel is still acknowledged.
        val receiver = getOrCreateResponseReceiver(5044, requestId, false)
        receiver?.reportError("Device cancelled protobuf")
        // The cancel payload is echoed back unchanged as the ACK payload.
        responder.respond(scope, ResponseStatus.ACK, message)
    }

    /** 设备对请求返回 NAK 或不支持时，结束等待中的响应 */
    private fun onUnsupportedCancel(message: ByteArray) {
        // No reply is sent on a short payload here, because this path is driven by a status and
        // not by a request.
        if (message.size < 2) {
            logger.warn("Received protobuf unsupported cancellation with invalid length")
            return
        }
        val requestId = message.readUInt16(0)
        logger.debug(
                "Incoming ${MessageNames.getMessageName(5044)} [$requestId] unsupported by device"
        )
        val receiver = getOrCreateResponseReceiver(5044, requestId, false)
        receiver?.reportError("Device doesn't support this protobuf message")
    }

    /**
     * Fire-and-forget: I/O and request failures are only logged, and the caller never waits for
     * the device's answer.
     */
    private fun sendCancel(requestId: Int) {
        val payload = ByteArray(2)
        payload.writeUInt16(0, requestId)

        scope.launchIgnore {
            try {
                messenger.sendRequest(5045, payload)
            } catch (e: IOException) {
                logger.warn("Failed to send protobuf cancellation", e)
            } catch (e: RequestFailedException) {
                logger.warn("Failed to send protobuf cancellation", e)
            }
        }
    }

    private fun getOrCreateResponseReceiver(
            type: Int,
            requestId: Int,
            canCreate: Boolean,
    ): PacketAssembler? {
        val key = packKey(type, requestId)
        // The lookup and the insert share one synchronized block, so two chunks with the same key
        // cannot create two assemblers.
        synchronized(lock) {
            var receiver = pendingResponses[key]
            if (receiver == null) {
                if (!canCreate) return null

                // The callback removes its entry first. On success it returns notifyComplete's
                // result, and on failure it logs the error and returns true.
                receiver = PacketAssembler(extensionRegistry, clock) { result ->
                    synchronized(lock) { pendingResponses.remove(key) }
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        notifyComplete(requestId, result.getOrThrow())
                    } else {
                        logger.error("Incoming ${MessageNames.getMessageName(5043)} [$requestId] failed", error)
                        true
                    }
                }
                pendingResponses[key] = receiver
            }
            return receiver
        }
    }

    private fun notifyComplete(requestId: Int, smart: GDISmartProto.Smart): Boolean {
        // A SmartMessageForwarder built from this handler and the request id is given to each
        // listener together with the message.
        val forwarder = SmartMessageForwarder(this, requestId)
        logger.debug(
                "Incoming ${MessageNames.getMessageName(5043)} [$requestId] complete: ${describeServices(smart)}"
        )
        smartListener?.onRequestReceived(requestId, smart)

        // Dispatch stops at the first listener that returns true. A listener that throws is logged
        // and the next one is tried, and false means no listener took the message.
        for (listener in listeners) {
            try {
                if (listener.onReceive(smart, forwarder)) {
                    return true
                }
            } catch (error: Exception) {
                logger.error("Failed to notify listener", error)
            }
        }
        return false
    }

    /**
     * 发送 GDISmart 协议分包消息
     */
    suspend fun sendChunked(type: Int, requestId: Int, smart: GDISmartProto.Smart) {
        // An empty payload skips the loop, so nothing is sent for it.
        val payload = smart.toByteArray()
        val sent = Ref.IntRef()
        // Example: maxPacketSize 374 gives 360-byte chunks, so a 1000-byte payload goes out as
        // 360, 360 and 280 bytes.
        val maxChunkSize = messenger.maxPacketSize() - 14

        try {
            while (sent.element < payload.size) {
                val chunkSize = minOf(maxChunkSize, payload.size - sent.element)
                val packet = ByteArrayOutputStream(14 + chunkSize)
                packet.writeUInt16(requestId)
                packet.writeUInt32(sent.element)
                packet.writeUInt32(payload.size)
                packet.writeUInt32(chunkSize)

                logger.debug("Sending ${MessageNames.getMessageName(type)} [$requestId]:, bytes ${sent.element}-${sent.element + chunkSize - 1} of ${payload.size}")

                packet.write(payload, sent.element, chunkSize)

                // Because sendFailed returns Nothing, ack is a plain ByteArray here.
                val ack =
                        try {
                            messenger.sendRequest(type, packet.toByteArray())
                        } catch (e: IOException) {
                            sendFailed(sent, type, requestId, e)
                        } catch (e: RequestFailedException) {
                            sendFailed(sent, type, requestId, e)
                        }
                // 处理设备响应的回包确认（Ack），最低8字节包含状态码
                if (ack.size < 8) {
                    sendFailed(
                            sent,
                            type,
                            requestId,
                            null,
                            "Sending ${MessageNames.getMessageName(type)} [$requestId] failed: invalid ACK length ${ack.size}"
                    )
                }

                // A nonzero status is thrown directly rather than through sendFailed, so no 5045
                // cancel follows a device rejection.
                val status = ack.readUInt8(6)
                if (status != 0) {
                    val code = ack.readUInt8(7)
                    val message = PacketStatus.fromCode(code)?.name ?: "Unknown status ($code)"
                    val failMessage = "Sending ${MessageNames.getMessageName(type)} [$requestId] cancelled by device: status=$message"
                    logger.warn(failMessage)
                    throw PacketException(failMessage)
                }

                // Advanced only after an accepted ack, so sent counts acknowledged bytes, which is
                // what sendFailed checks.
                sent.element += chunkSize
            }
        } catch (e: CancellationException) {
            // A caller cancellation mid-send triggers a device cancel if any chunk was
            // acknowledged, and is rethrown as PacketException.
            sendFailed(
                    sent,
                    type,
                    requestId,
                    e,
                    "Sending ${MessageNames.getMessageName(type)} [$requestId] cancelled by caller"
            )
        }
    }

    private fun nextRequestId(): Int {
        synchronized(lock) {
            // Example: after 65535 is returned the counter reaches 65536, which exceeds 0xFFFF, so
            // it resets and the next id is 0.
            val id = requestCounter++
            if (requestCounter > 0xFFFF) {
                requestCounter = 0
            }
            return id
        }
    }

    private fun packKey(type: Int, requestId: Int): Long {
        // Example: request id 7 and type 5044 give 7 × 2^32 + 5044. The masks stop a negative int
        // from sign-extending into the other half.
        return (requestId.toLong() and 0xFFFFFFFF) shl 32 or (type.toLong() and 0xFFFFFFFF)
    }

    companion object {
        /**
         * The reflection lookups run once per class load. Each one becomes null on failure, and
         * describeServices treats null as unavailable.
         */
        private val getAllFieldsMethod = try {
            GDISmartProto.Smart::class.java.getMethod("getAllFields")
        } catch (_: Exception) {
            null
        }

        private val bitField0Field = try {
            GDISmartProto.Smart::class.java.getDeclaredField("bitField0_").apply {
                isAccessible = true
            }
        } catch (_: Exception) {
            null
        }

        /**
         * Looked up only when bitField0_ exists, because the fallback reads the second word only
         * after the first.
         */
        private val bitField1Field = if (bitField0Field != null) {
            try {
                GDISmartProto.Smart::class.java.getDeclaredField("bitField1_").apply {
                    isAccessible = true
                }
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
    }
}
