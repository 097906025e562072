package device.protobuf

import com.garmin.proto.generated.GDISmartProto
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import time.Clock

/**
 * Assembles protobuf messages from received packets, and notifies callback when the target message
 * is parsed, or if an error occurred.
 *
 * The first packet status is calculated on the caller thread (via [addPacket]).
 *
 * The final result is delivered via the [completion] callback.
 *
 * If any error occurs, failed result is delivered, and later results are ignored.
 *
 * @param registry registry to use for parsing the inbound message
 * @param clock clock used to track the time of the last received packet
 * @param completion callback to call when the message is ready, or an error occurs
 *
 * @constructor creates a new assembler for parsing the byte stream into a protobuf delivered by means of
 * [completion] callback.
 */
class PacketAssembler(
    private val registry: ExtensionRegistryLite,
    private val clock: Clock,
    private val completion: (Result<GDISmartProto.Smart>) -> Boolean
) {
    /**
     * Updated on every packet, including rejected ones, so callers can tell a stalled transfer
     * from an active one.
     */
    val lastActivity = AtomicLong(clock.now())
    private val awaitingCompletion = AtomicBoolean(true)
    private val buffer = ByteArrayOutputStream()

    /**
     * Notifies the listener only once (in case of failure, or success).
     * Once called, future calls are ignored.
     *
     * @param result to deliver
     * @return boolean indicating whether message was handled by callback
     */
    private fun notifyOnce(result: Result<GDISmartProto.Smart>): Boolean {
        // The compare-and-set lets only the first result through even if packets and reportError
        // race on different threads.
        return if (awaitingCompletion.compareAndSet(true, false)) {
            completion(result)
        } else {
            // Result already handled calling completion function, just notify caller
            false
        }
    }

    /**
     * Adds a single packet at [packetIndex]. Optionally notifies the completion handler when message
     * is completely assembled.
     *
     * Will notify completion handler in case of any error.
     *
     * @param packetIndex byte offset of incoming packet within the protobuf
     * @param totalLength total protobuf size, according to initial packet header
     * @param payload data for current packet
     *
     * @return overall status, according to received data
     */
    fun addPacket(packetIndex: Int, totalLength: Int, payload: ByteArray): PacketStatus {
        lastActivity.set(clock.now())

        // The buffer size is the next expected byte offset, so a higher index means a gap and
        // fails the whole message, while a lower index is a resend and is ignored without touching
        // the buffer.
        if (buffer.size() < packetIndex) {
            // Missing packet
            notifyOnce(Result.failure(PacketException("Incoming data failed: Missing packet")))
            return PacketStatus.MISSING_PACKET
        } else if (buffer.size() > packetIndex) {
            // Duplicated packet. Let's go on as if nothing happened.
            return PacketStatus.DUPLICATE_PACKET
        }

        // Checked before writing so an oversized packet never leaves the buffer past the declared
        // length, e.g. 90 buffered plus 20 bytes against a total of 100 fails.
        if (buffer.size() + payload.size > totalLength) {
            // Payload would exceed the stated total size
            notifyOnce(Result.failure(PacketException("Incoming data failed: Exceeded protobuf length")))
            return PacketStatus.EXCEEDED_PROTOBUF_LENGTH
        }

        // Append new payload to the in-memory buffer
        buffer.write(payload)

        // Is the protobuf complete?
        if (buffer.size() == totalLength) {
            try {
                val smart = GDISmartProto.Smart.parseFrom(buffer.toByteArray(), registry)

                // The callback's return value decides the status: false, or a second completion
                // after one was already delivered, is reported as an unknown message.
                val called = notifyOnce(Result.success(smart))

                if (called) {
                    return PacketStatus.NO_ERROR
                } else {
                    return PacketStatus.UNKNOWN_PROTOBUF_MESSAGE
                }
            } catch (e: InvalidProtocolBufferException) {
                // A parse failure still consumes the single completion, so later packets for this
                // message produce no further results.
                notifyOnce(Result.failure(PacketException("Incoming data failed: Parse error", e)))
                return PacketStatus.PARSE_ERROR
            }
        }

        // No errors, looks like there's more data to come
        return PacketStatus.NO_ERROR
    }

    fun reportError(message: String) {
        notifyOnce(Result.failure(PacketException(message)))
    }
}
