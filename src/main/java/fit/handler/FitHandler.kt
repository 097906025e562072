/*
 * Bridges GFDI messages 5011 and 5012 to FIT decoding and encoding. An incoming payload is decoded
 * by a StreamDispatcher built over a shared FitEncoder, and listeners added through addListener
 * are attached to that dispatcher. Each incoming payload is answered with an ACK whose one-byte
 * body is the decode status. Outgoing messages go through sendMessages, which sends each needed
 * layout as a 5011 batch before any 5012 data batch that depends on it, and splits batches at the
 * messenger's maximum payload size. Replies run in a coroutine scope that is cancelled when the
 * connection closes.
 */
package fit.handler

import concurrency.launchTask
import fit.profile.FitEncoder
import fit.profile.FitMessageListener
import fit.profile.FitRuntimeException
import fit.profile.Message3
import fit.profile.MessageLayout
import fit.profile.SettingsMessage
import fit.profile.StreamDispatcher
import fit.profile.TriState
import gfdi.ConnectionListener
import gfdi.DeviceInfo
import gfdi.GfdiLogger
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.RequestFailedException
import gfdi.Responder
import gfdi.ResponseStatus
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.slf4j.LoggerFactory

/**
 * Coordinator for encoding FIT messages into GFDI
 *
 */
class FitHandler(private val messenger: Messenger) : ConnectionListener,
    MessageListener {
    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("FITHandler", this, null))
    private val fitEncoder: FitEncoder
    private val fitDecoder: StreamDispatcher
    /**
     * Owns the coroutines that send replies to incoming messages. onConnectionClosed cancels it,
     * so reply tasks still pending after a close are cancelled.
     */
    private val scope: CoroutineScope =
        CoroutineScope(CoroutineName("FITHandler"))

    /**
     * The decoder is built over the same encoder instance. The encoder is configured with
     * skipHeader and incompleteStream before this handler registers as a message listener.
     */
    init {
        fitEncoder = FitEncoder()
        fitDecoder = StreamDispatcher(fitEncoder)
        fitEncoder.skipHeader()
        fitEncoder.incompleteStream()

        // 5011: FIT definition messages, 5012: FIT data messages
        messenger.addMessageListener(5011, this)
        messenger.addMessageListener(5012, this)
    }

    override fun onConnectionClosed(connectionId: String) {
        scope.cancel("FITHandler closed")
    }

    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {
        // No actions on connection
    }

    override fun getSupportedFeatures(): Set<Int> {
        return emptySet()
    }

    /**
     * The decode runs synchronously on the caller's thread, and only the reply is deferred to the
     * scope. A FitRuntimeException is logged and becomes status 3 instead of propagating, so the
     * device still gets an ACK. Any other exception from readStream propagates, and no reply is
     * sent.
     */
    override fun onMessage(messageId: Int, payload: ByteArray, responder: Responder) {
        if (messageId != 5011 &&
            messageId != 5012
        ) {
            return
        }

        // 0 when the payload was decoded, 3 on a decode error
        val responseStatus = try {
            fitDecoder.readStream(ByteArrayInputStream(payload))
            0
        } catch (e: FitRuntimeException) {
            logger.error("FIT Runtime Exception", e)
            3
        }

        // Reply with ACK carrying the decode status
        launchTask(scope) {
            // A failed send is only logged, and nothing retries the reply.
            try {
                responder.send(
                    ResponseStatus.ACK,
                    byteArrayOf(responseStatus.toByte())
                )
            } catch (e: IOException) {
                logger.error("Failed to send FIT response ($messageId)", e)
            }
        }
    }

    fun addListener(listener: FitMessageListener) {
        fitDecoder.addPacketListener(listener)
    }

    @Throws(IOException::class, FitException::class)
    suspend fun sendSettings(
        forAndroid: Boolean = false,
        enableActiveTracking: Boolean = false,
        activityTrackingOn: Boolean = false,
        dynamicFrequencyTracking: Boolean = false,
        offWristTracking: Boolean = false
    ) {
        // Local number 0 is fixed here, so sendMessages emits one definition for it followed by
        // this single data message. Flags 1 to 6 are constant, with flag 3 left INVALID. Only
        // flags 7 to 11 follow the arguments.
        val settingsMsg = SettingsMessage()
        settingsMsg.setLocalNum(0.toShort())
        settingsMsg.setFlag1(TriState.TRUE)
        settingsMsg.setFlag2(TriState.TRUE)
        settingsMsg.setFlag3(TriState.INVALID)
        settingsMsg.setFlag4(TriState.TRUE)
        settingsMsg.setFlag5(TriState.TRUE)
        settingsMsg.setFlag6(TriState.TRUE)
        settingsMsg.setFlag7(
            if (forAndroid) {
                TriState.TRUE
            } else {
                TriState.FALSE
            }
        )
        settingsMsg.setFlag8(if (enableActiveTracking) TriState.TRUE else TriState.FALSE)
        settingsMsg.setFlag9(if (offWristTracking) TriState.TRUE else TriState.FALSE)
        settingsMsg.setFlag10(if (dynamicFrequencyTracking) TriState.TRUE else TriState.FALSE)
        settingsMsg.setFlag11(if (activityTrackingOn) TriState.TRUE else TriState.FALSE)
        sendMessageArray(arrayOf<Message3>(settingsMsg))
    }

    @Throws(IOException::class, FitException::class)
    suspend fun sendMessageArray(messages: Array<Message3>) {
        sendMessages(messages.asList())
    }

    /**
     * Succeeds only when the device's response starts with byte 0. An empty response yields a null
     * status and, like any other first byte, becomes a FitException naming that status.
     * IOException and RequestFailedException are wrapped in FitException with the cause kept,
     * while cancellation is rethrown unchanged so the coroutine still stops.
     */
    @Throws(FitException::class)
    private suspend fun sendRawMessage(messageId: Int, payload: ByteArray) {
        val typeName =
            if (messageId == 5012) "message" else "definition"
        try {
            val response = messenger.sendMessage(messageId, payload)

            val status = response.firstOrNull()?.toInt()

            if (status == null ||
                status.toInt() != 0
            ) {
                throw FitException("Invalid FIT $typeName response status: $status")
            }
        } catch (e: IOException) {
            throw FitException(
                "Failed to send $typeName",
                e
            )
        } catch (e: RequestFailedException) {
            throw FitException(
                "Device failed to receive $typeName",
                e
            )
        } catch (e: CancellationException) {
            throw e
        }
    }

    /**
     * Each data message is sent after the definition for its local number. Example with a 100-byte
     * limit, definitions A (60 bytes) and B (50 bytes) and data a1, b1, a2: the first pass sends A
     * alone because A plus B is 110 bytes, then sends a1, and stops at b1 because B has not gone
     * out. The second pass sends B, then b1 and a2 together if they fit.
     */
    @Throws(IOException::class, FitException::class)
    suspend fun sendMessages(messages: Collection<Message3>) {
        if (messages.isEmpty()) {
            logger.warn("No FIT messages provided")
            return
        }

        val definitions: MutableList<MessageLayout> =
            mutableListOf<MessageLayout>()
        val messagesToSend: MutableList<Message3> =
            ArrayList<Message3>()

        // Only the first message with a given local number adds a MessageLayout; later messages
        // with that number reuse it. All messages keep their input order.
        for (message in messages) {
            messagesToSend.add(message)

            // Skip if definition already exists
            var found = false
            for (m in definitions) {
                if (m.localNum == message.getLocalNum()) {
                    found = true
                    break
                }
            }

            if (found) {
                continue
            }

            definitions.add(MessageLayout(message))
        }

        val maxPayloadLength: Int = messenger.getMaxPayloadSize()

        // Holds local numbers whose definitions were written to a batch. A number is added before
        // its batch is sent, but the data loop runs only after that batch has gone out.
        val sentDefinitions: MutableCollection<Int?> =
            mutableSetOf<Int?>()
        while (!definitions.isEmpty() || !messagesToSend.isEmpty()) {
            // Batch definition messages
            var batchSize = 0
            val defnOutput = ByteArrayOutputStream()
            while (!definitions.isEmpty()) {
                val payload = ByteArrayOutputStream().use { stream ->
                    definitions.first().write(stream)
                    stream.toByteArray()
                }

                // A single definition larger than the limit can never be sent, so it fails.
                // Otherwise the current batch is flushed and the loop breaks, so data for those
                // definitions goes out before the remaining definitions.
                if (batchSize + payload.size > maxPayloadLength) {
                    if (batchSize == 0) {
                        throw FitException("FIT definition is too large to send")
                    }

                    logger.debug("FIT definitions reached max payload length. Splitting into multiple 5011 messages.")
                    sendRawMessage(
                        5011,
                        defnOutput.toByteArray()
                    )
                    defnOutput.reset()
                    batchSize = 0
                    break
                }

                batchSize += payload.size
                sentDefinitions.add(definitions.removeAt(0).localNum)
                defnOutput.write(payload)
            }

            // Sends the last partial batch. After an overflow break, batchSize is already 0, so
            // the same bytes are not sent twice.
            if (definitions.isEmpty() && batchSize > 0) {
                sendRawMessage(
                    5011,
                    defnOutput.toByteArray()
                )
            }

            // Batch data messages while their definition has been sent
            batchSize = 0
            val mesgOutput = ByteArrayOutputStream()
            // Stops at the first message whose definition has not gone out yet. That message and
            // everything after it wait for a later pass, so data is never reordered.
            while (!messagesToSend.isEmpty() && sentDefinitions.contains(
                    messagesToSend.first().getLocalNum()
                )
            ) {
                val payload = ByteArrayOutputStream().use { stream ->
                    messagesToSend.first().write(stream)
                    stream.toByteArray()
                }

                // Same splitting rule as for definitions: a single oversized message fails.
                // Otherwise the batch is sent, and the next pass resumes with this message.
                if (batchSize + payload.size > maxPayloadLength) {
                    if (batchSize == 0) {
                        throw FitException("FIT data is too large to send")
                    }

                    logger.debug("FIT data reached max payload length. Splitting into multiple 5012 messages.")
                    sendRawMessage(5012, mesgOutput.toByteArray())
                    mesgOutput.reset()
                    batchSize = 0
                    break
                }

                batchSize += payload.size
                messagesToSend.removeAt(0)
                mesgOutput.write(payload)
            }

            if (batchSize > 0) {
                sendRawMessage(5012, mesgOutput.toByteArray())
            }
        }
    }

    companion object
}
