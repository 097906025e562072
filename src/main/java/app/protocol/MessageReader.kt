/*
 * Runs a dedicated thread that pulls COBS frames from the stream, decrypts them with the current
 * Decryptor, validates length and CRC, and dispatches each message to a FrameListener. open stores
 * the listener and starts the thread. close stops the loop, interrupts the thread, closes the
 * reader and calls onReset. A stream IOException closes the reader. Decode, decryption, length and
 * CRC errors are reported through onError, and the loop moves on to the next frame. The optional
 * ThrottleMonitor is told of each read or decode failure and is reset after each frame decodes.
 */
package app.protocol

import auth.session.Decryptor
import auth.session.PassthroughDecryptor
import app.queue.checksum
import binary.io.readUInt16
import binary.io.readUInt8
import cobs.CobsDecodeException
import cobs.CobsReader
import gfdi.GfdiLogger
import gfdi.ResponseStatus
import gfdi.ThrottleMonitor
import org.slf4j.LoggerFactory
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Reads [Message]s from the input stream.
 */
open class MessageReader(input: InputStream, private val callbacks: ThrottleMonitor?) {
    private lateinit var delegate: FrameListener
    private lateinit var readerThread: Thread
    private val cobsReader = CobsReader(input)
    private val running = AtomicBoolean()
    /**
     * Starts as passthrough; setDecryptor swaps it atomically, so the reader thread uses the new
     * one from its next frame on.
     */
    private val decryptor = AtomicReference<Decryptor>(PassthroughDecryptor())

    private fun readLoop() {
        while (running.get()) {
            readMessage()
        }
    }

    private fun readMessage() {
        val payload = try {
            cobsReader.readDecodedFrame()
        } catch (e: IOException) {
            callbacks?.recordFailure()
            // Closing flips running to false, so readLoop exits after this return.
            close()
            return
        } catch (e: CobsDecodeException) {
            logger.error("Failed to decode message: COBS decode failure", e)
            callbacks?.recordFailure()
            // Unlike an IOException, a bad frame leaves the reader running.
            delegate.onError(ReceiveError.COBS_DECODE_ERROR)
            return
        }
        callbacks?.reset()
        val body = decryptor.get().decrypt(payload) ?: run {
            logger.error("Failed to decode message: decryption error")
            delegate.onError(ReceiveError.DECRYPTION_ERROR)
            return
        }
        // Six bytes is the smallest body readable here: a 2-byte length, a 2-byte type and a
        // 2-byte CRC.
        if (body.size < 6) {
            logger.error("Failed to read message: not enough bytes")
            delegate.onError(ReceiveError.INVALID_LENGTH)
            return
        }
        val length = body.readUInt16(0)
        if (body.size != length) {
            logger.error("Failed to read message: invalid length in header")
            delegate.onError(ReceiveError.INVALID_LENGTH)
            return
        }
        val checksumIndex = length - 2 // 2 bytes in CRC field
        val crc = body.readUInt16(checksumIndex)
        // Example: a 10-byte body has its CRC in bytes 8 and 9, compared with the checksum of
        // bytes 0 through 7.
        val expectedCrc: Int = body.checksum(0, checksumIndex)
        if (crc != expectedCrc) {
            logger.error("Failed to read message: CRC check failed")
            delegate.onError(ReceiveError.CRC_ERROR)
            return
        }

        var type: Int
        var requestId: RequestId
        val messageType = body.readUInt8(3)

        // High bit of byte 3 marks a compact header carrying a request id
        if((messageType and 0x80) == 0x80) {
            // Example: byte 3 = 0x85 gives request id 5 and type byte 2 + 5000; without the high
            // bit, bytes 2 and 3 form the type and there is no request id.
            type = body.readUInt8(2) + 5000
            requestId = RequestId(messageType and 0x1F) // 0-31
        } else {
            type = body.readUInt16(2)
            requestId = RequestId(null)
        }

        if (type == 5000) {
            // A response needs 7 header bytes (length, type, original type, status) plus the
            // 2-byte CRC, hence 9.
            if (body.size < 9) {
                logger.error("Failed to decode response: not enough bytes")
                delegate.onError(ReceiveError.INVALID_LENGTH)
                return
            }

            val originalType = body.readUInt16(4)
            val status = ResponseStatus.fromCode(body.readUInt8(6))
            // The payload runs from byte 7 up to, but not including, the CRC.
            val responseBody = body.copyOfRange(7, checksumIndex)
            logger.debug("Received response for ${MessageNames.getMessageName(originalType)} - $status")
            delegate.onFileMessage(requestId, originalType, status, responseBody)
        } else {
            val messageBody = body.copyOfRange(4, checksumIndex)
            logger.trace("Received ${MessageNames.getMessageName(type)} request")
            delegate.onMessage(requestId, type, messageBody)
        }
    }

    /**
     * Closes the stream and unblocks the reader thread.
     */
    fun close() {
        // compareAndSet lets only one of several concurrent close calls run the body. Before open
        // it does nothing, so the lateinit fields are never read uninitialised.
        if (running.compareAndSet(true, false)) {
            readerThread.interrupt()
            cobsReader.close()
            delegate.onReset()
        }
    }

    /**
     * Starts reading from the stream and dispatching events.
     */
    open fun open(delegate: FrameListener) {
        if (!running.compareAndSet(false, true)) {
            logger.error("open() can only be called once.")
            return
        }
        // The delegate is set before the thread starts, so readMessage always sees it initialised.
        this.delegate = delegate
        readerThread = Thread({ readLoop() }, "MessageReader")
        readerThread.start()
    }

    /**
     * Set the [Decryptor], to handle decryption of incoming messages.
     */
    fun setDecryptor(decryptor: Decryptor) {
        this.decryptor.set(decryptor)
    }
    /**
     * Declared last, so it is initialised after the other fields; it is only used once methods
     * run.
     */
    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("MessageReader", this, null))

}
