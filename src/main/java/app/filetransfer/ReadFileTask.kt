/*
 * Downloads one file from a device. download arms a shared completion, requestFileSize sends a
 * type 5002 request and reads the file size from the reply, and transfer then waits for data
 * messages that deliverResponse passes in from outside. Each data message goes to a payload
 * processor chosen by the first message's type and is acknowledged through the message's own
 * responder. While the processor stays ready, the completion is replaced for the next message.
 * Timeouts, cancellation and other failures reach the caller as FileException.
 */
package app.filetransfer

import binary.io.readUInt32
import binary.io.writeUInt16
import binary.io.writeUInt32
import device.file.FileInfo
import device.file.FileException
import device.file.FileException.FailureReason
import gfdi.GfdiLogger
import gfdi.Messenger
import gfdi.Responder
import gfdi.ResponseStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

internal class ReadFileTask(
    private val messenger: Messenger,
    val fileIndex: Int,
    private val timeoutMillis: Long,
    private val verifyCrc: Boolean,
    private val progress: (Int, Int) -> Unit
) {

    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("ReadFileTask", this, null))

    /**
     * Holds the completion that the next incoming message, or reportError, completes. It is
     * replaced after every message that leaves the handler ready, so callers always reach the
     * current one.
     */
    private val connection = AtomicReference<CompletableDeferred<Triple<Int, ByteArray, Responder>>>()

    /**
     * Any other type throws IllegalStateException, which download wraps in a FileException.
     */
    private fun createHandler(messageType: Int, outputStream: OutputStream, fileSize: Int): PayloadProcessor {
        return when (messageType) {
            5004 -> DeviceState(outputStream, fileSize)
            5054 -> CompressedDataProcessor(outputStream, fileSize)
            else -> throw IllegalStateException("Invalid message type: $messageType")
        }
    }

    /**
     * Each wait is bounded by timeoutMillis. fileSize is read only by the first createHandler call
     * and by progress. The loop returns bytesReceived as soon as the handler stops being ready.
     */
    private suspend fun transfer(initialFileSize: Int, outputStream: OutputStream): Int {
        var fileSize = initialFileSize
        var handler: PayloadProcessor? = null

        val completion = checkNotNull(connection.get()) { "Missing data completion" }
        var result = withTimeout(timeoutMillis) { completion.await() }

        while (true) {
            // This messenger shadows the field: it is the responder that came with the message, so
            // the ACK goes back through it.
            val (messageType, payload, messenger) = result

            if (handler == null) {
                handler = createHandler(messageType, outputStream, fileSize)
            }

            // The response is still acknowledged when an exception comes back; the exception is
            // thrown only after the ACK.
            val (exception, response) = handler.processPayload(payload)

            // More data is expected: prepare a fresh completion for the next message
            if (handler.isReady) {
                // Re-arm before the ACK is sent, so a message the device sends as soon as it is
                // acknowledged lands on a fresh completion rather than the one already consumed.
                connection.set(CompletableDeferred(coroutineContext[Job]))
            }

            // coroutineScope waits for the launched send, so the ACK has gone out, or its
            // IOException has been logged, before a throw or the next wait.
            coroutineScope {
                launch {
                    try {
                        messenger.respond(ResponseStatus.ACK, response)
                    } catch (e: IOException) {
                        logger.warn("Failed to send response", e)
                    }
                }
            }

            exception?.let { throw it }

            fileSize = handler.bytesWritten

            // A failing progress callback is ignored, so it cannot abort the transfer.
            try {
                progress(fileSize, initialFileSize)
            } catch (e: Exception) {
            }

            if (handler.isReady) {
                val nextCompletion = checkNotNull(connection.get()) { "Missing data completion" }
                result = withTimeout(timeoutMillis) { nextCompletion.await() }
            } else {
                return handler.bytesReceived
            }
        }
    }

    /**
     * Writes fileIndex as a uint16, then fixed fields, and finally a flag byte taken from
     * verifyCrc.
     */
    private suspend fun requestFileSize(retryCount: Int): Int {
        val dataOutputStream = ByteArrayOutputStream(13)
        dataOutputStream.writeUInt16(fileIndex)
        dataOutputStream.writeUInt32(0)
        dataOutputStream.write(1)
        dataOutputStream.writeUInt16(0)
        dataOutputStream.writeUInt32(0)

        if (verifyCrc) {
            dataOutputStream.write(1)
        } else {
            dataOutputStream.write(0)
        }

        val requestBytes = try {
            messenger.sendRequest(5002, dataOutputStream.toByteArray())
        } catch (e: Exception) {
            throw FileException(e)
        }
        // The first byte is the status. Status 0 also needs a uint32 size at offset 1, so at least
        // 5 bytes.
        val requestStatus = requestBytes.firstOrNull()?.toInt()
            ?: throw FileException(FailureReason.MALFORMED_GFDI_MESSAGE, "Download file response is too short: ${requestBytes.size}")

        when (requestStatus) {
            0 -> {
                if (requestBytes.size < 5) {
                    throw FileException(FailureReason.MALFORMED_GFDI_MESSAGE, "Download file response is too short: ${requestBytes.size}")
                }

                return requestBytes.readUInt32(1).toInt()
            }

            1 -> throw FileException(FailureReason.FILE_INDEX_DOES_NOT_EXIST)
            2 -> throw FileException(FailureReason.FILE_INDEX_NOT_READABLE)
            // download passes retryCount 1, so one status 3 triggers one retry after a one-second
            // delay, and a second status 3 throws NOT_READY.
            3 -> {
                // Device not ready yet: wait and retry while retries remain
                if (retryCount <= 0) {
                    throw FileException(FailureReason.NOT_READY)
                }

                delay(1_000)

                return requestFileSize(retryCount - 1)
            }

            4 -> throw FileException(FailureReason.INVALID_REQUEST)
            5 -> throw FileException(FailureReason.CRC_MISMATCH)
            6 -> throw FileException(FailureReason.DATA_REQUESTED_EXCEEDS_FILE_SIZE)
            else -> throw FileException(FailureReason.MALFORMED_GFDI_MESSAGE, "Invalid download request response status: $requestStatus")
        }
    }

    /**
     * Completes the current completion with an error, so a pending await in transfer throws this
     * FileException, which download rethrows as is. If no completion is set, nothing happens.
     */
    fun reportError(reason: FailureReason) {
        connection.get()?.completeExceptionally(FileException(reason))
    }

    suspend fun download(destination: OutputStream): FileInfo {
        // The completion is set before the size request, so deliverResponse has a target while
        // that request is in flight.
        connection.set(CompletableDeferred(coroutineContext[Job]))

        return try {
            val timeBefore = System.currentTimeMillis()

            val initialFileSize = requestFileSize(1)
            val bytesReceived = transfer(initialFileSize, destination)

            val timeElapsed = System.currentTimeMillis() - timeBefore
            FileInfo(bytesReceived, timeElapsed)
        } catch (e: TimeoutCancellationException) {
            throw FileException(FailureReason.TIMEOUT)
        } catch (e: CancellationException) {
            throw FileException(FailureReason.CANCELLED_BY_APP, e)
        } catch (e: FileException) {
            throw e
        } catch (e: Exception) {
            throw FileException(e)
        }
    }

    fun deliverResponse(messageType: Int, payload: ByteArray, responder: Responder) {
        // complete does nothing on an already completed deferred, so a second message that arrives
        // before re-arming is dropped.
        val c = checkNotNull(connection.get()) { "Missing data completion" }
        c.complete(Triple(messageType, payload, responder))
    }

    companion object
}
