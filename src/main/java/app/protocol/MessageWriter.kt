/*
 * Frames outgoing messages, optionally encrypts them, and writes them through a COBS-encoding
 * stream. sendRequest and sendResponse each build a packet with buildPacket, notify the listener,
 * then pass the bytes to enqueueBytes. enqueueBytes runs the write through SendQueue by priority
 * on the IO dispatcher. The encryptor sits in an atomic reference, so setEncryptor can swap it
 * while sends are running; it starts as a passthrough.
 */
package app.protocol

import auth.session.Encryptor
import auth.session.PassthroughEncryptor
import binary.io.readUInt16
import binary.io.writeUInt16
import cobs.CobsOutputStream
import gfdi.EventListener
import gfdi.GfdiLogger
import gfdi.ResponseStatus
import gfdi.ThrottleMonitor
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import app.queue.SendQueue
import app.queue.checksum

open class MessageWriter(
    output: OutputStream,
    private val listener: EventListener?,
    val callback: ThrottleMonitor?,
) {
    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("MessageWriter", this, null))
    private val cobsWriter: CobsOutputStream = CobsOutputStream(output)
    private val sendQueue = SendQueue()
    private val encryptorRef = AtomicReference<Encryptor>(PassthroughEncryptor())

    fun setEncryptor(encryptor: Encryptor) {
        encryptorRef.set(encryptor)
    }

    fun close() {
        logger.debug("close()")
        // The queue is closed before the stream, so writes that fail during shutdown see isOpen()
        // as false and are logged as a disconnect, not recorded as failures.
        sendQueue.close()
        try {
            cobsWriter.close()
        } catch (ex: IOException) {
            logger.warn("Exception closing CobsWriter", ex)
        }
    }

    private suspend fun enqueueBytes(
        bytes: ByteArray,
        priority: Int,
        description: String,
    ) {
        sendQueue.executeWithPriority(priority) {
            withContext(Dispatchers.IO) {
                try {
                    logger.debug(description)
                    cobsWriter.write(bytes, 0, bytes.size)
                } catch (ex: Exception) {
                    // A failure counts against the throttle monitor only while the queue is open.
                    if (sendQueue.isOpen()) {
                        callback?.recordFailure()
                        logger.error("Sending message failed", ex)
                    } else {
                        logger.warn(
                            "Sending message failed. Device disconnected: " + ex.message,
                        )
                    }
                    // Rethrowing skips callback.reset(), so only successful writes clear the
                    // monitor.
                    throw ex
                }

                callback?.reset()
            }
        }
    }

    @Throws(IOException::class)
    private fun buildPacket(
        requestId: RequestId,
        code: Int,
        writeBody: (ByteArrayOutputStream) -> Unit,
    ): ByteArray {
        val bos = ByteArrayOutputStream()
        // The length is known only after the body is written, so it is patched in afterwards.
        bos.writeUInt16(0) // length placeholder
        if (requestId.requestId != null) {
            // With a request id, the code is squeezed into one byte as code minus 5000, and the id
            // gets its high bit set; for example, code 5000 with id 3 gives bytes 0x00 and 0x83.
            bos.write(code - 5000)
            bos.write(requestId.requestId or 0x80)
        } else {
            bos.writeUInt16(code)
        }

        writeBody(bos)
        // The extra 2 reserves room for the checksum, so the length field cannot overflow 16 bits.
        if (bos.size() + 2 > 0xFFFF) throw IOException("Response payload is larger than 65535")
        bos.writeUInt16(0) // checksum placeholder

        val bytes = bos.toByteArray()
        // The length counts the whole packet, including itself and the checksum.
        bytes.writeUInt16(0, bytes.size)
        val checkSum = bytes.checksum(0, bytes.size - 2)
        bytes.writeUInt16(bytes.size - 2, checkSum)

        // The header is 4 bytes in both branches, so offset 4 is the first body field, which
        // sendResponse fills with the code being answered.
        return if (code == 0x1388 && bytes.readUInt16(4) == 0x13F7) {
            bytes // responses to message 0x13F7 are sent unencrypted
        } else {
            encryptorRef.get().encrypt(bytes)
        }
    }

    @Throws(IOException::class)
    open suspend fun sendResponse(
        requestId: RequestId,
        code: Int,
        status: ResponseStatus,
        data: ByteArray,
    ) {
        val bytes =
            buildPacket(requestId, 0x1388) { bos ->
                bos.writeUInt16(code)
                bos.write(status.code)
                bos.write(data)
            }
        // The listener is told before the write is queued, so it hears about the response even if
        // the write later fails.
        listener?.onResponseSent(requestId.requestId, code, status, data)
        val description =
            "Sending response for ${MessageNames.getMessageName(code)} - $status"
        enqueueBytes(bytes, 1, description)
    }

    @Throws(IOException::class)
    open suspend fun sendRequest(
        requestId: RequestId,
        code: Int,
        data: ByteArray,
    ) {
        val bytes =
            buildPacket(requestId, code) { bos -> bos.write(data) }
        listener?.onRequestSent(requestId.requestId, code, data)

        val description =
            "Sending ${MessageNames.getMessageName(code)} request"
        enqueueBytes(bytes, 0, description)
    }

    companion object {
    }
}
