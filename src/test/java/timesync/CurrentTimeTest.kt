/*
 * Tests CurrentTimeManager against a GfdiConnection whose reader is fed through a pipe and whose
 * writer captures every outgoing frame in a queue. deviceSends plays the device: it builds a
 * framed message and COBS-encodes it into the pipe. nextSent returns the host's next captured
 * frame for the assertions. Each test calls connect first, and close shuts down the manager before
 * the dispatcher.
 */
package timesync

import app.protocol.MessageReader
import app.protocol.MessageWriter
import app.queue.checksum
import cobs.Cobs
import gfdi.RetryPolicy
import gfdi.connection.ConnectionConfig
import gfdi.connection.ConnectionMessenger
import gfdi.connection.GfdiConnection
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The device asks for the time (5052) and, when it announced message 71, is told it changed (5030). */
class CurrentTimeTest {
    private val toHost = PipedOutputStream()
    private val sent = LinkedBlockingQueue<ByteArray>()
    private val dispatcher = GfdiConnection(
        MessageReader(PipedInputStream(toHost, 65536), null),
        MessageWriter(object : OutputStream() {
            // Single-byte writes throw, so any write path that relies on them fails the test
            // loudly.
            override fun write(b: Int) = throw UnsupportedOperationException()
            override fun write(b: ByteArray, off: Int, len: Int) {
                // Drops one byte at each end of the write and COBS-decodes the rest, so each write
                // must carry exactly one complete frame.
                sent.add(Cobs.decode(b.copyOfRange(off + 1, off + len - 1)))
            }
        }, null, null),
        "radar", RetryPolicy(0, 3000),
    ).apply { open() }
    private val manager = CurrentTimeManager()

    private fun connect(enabledMessages: Set<Int>) = manager.onDeviceConnected(
        ConnectionConfig("radar", 1L, 2, "Radar", 300, false, 0, enabledMessages, null, null, emptySet(), false, null, 150),
        ConnectionMessenger(dispatcher),
    )

    @After
    fun close() {
        manager.onConnectionClosed("radar")
        dispatcher.shutdown()
    }

    private fun deviceSends(type: Int, payload: ByteArray) {
        // Six extra bytes cover the 2-byte length, the 2-byte type and the 2-byte checksum; a
        // 4-byte payload gives size 10.
        val size = payload.size + 6
        val b = ByteArray(size)
        b[0] = size.toByte(); b[1] = (size shr 8).toByte(); b[2] = type.toByte(); b[3] = (type shr 8).toByte()
        payload.copyInto(b, 4)
        // The checksum covers every byte except the last two, where it is stored low byte first.
        val crc = b.checksum(0, size - 2)
        b[size - 2] = crc.toByte(); b[size - 1] = (crc shr 8).toByte()
        toHost.write(Cobs.encode(b))
        toHost.flush()
    }

    /**
     * Waits up to 5 seconds; the !! fails the test if the host sent nothing in that time.
     */
    private fun nextSent(): ByteBuffer = ByteBuffer.wrap(sent.poll(5, TimeUnit.SECONDS)!!).order(ByteOrder.LITTLE_ENDIAN)

    @Test
    fun answersTheTimeRequestWithGpsTimeAndRejectsShortOnes() {
        connect(emptySet())
        deviceSends(5052, byteArrayOf(1, 2, 3, 4))
        val reply = nextSent()
        // A reply has type 5000 at offset 2, the request type at offset 4 and the status at offset
        // 6.
        assertEquals(5000, reply.getShort(2).toInt())
        assertEquals(5052, reply.getShort(4).toInt())
        assertEquals(0, reply.get(6).toInt())
        val echo = ByteArray(4).also { reply.position(7); reply.get(it) }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), echo)
        val gpsSeconds = reply.getInt(11).toLong() and 0xFFFFFFFFL
        // Subtracting 631_065_600 turns Unix seconds into GPS seconds; a 10-second tolerance
        // absorbs test delay.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - 631_065_600 - gpsSeconds) < 10)

        // A two-byte payload is shorter than the four bytes the request needs.
        deviceSends(5052, byteArrayOf(1, 2))
        val refused = nextSent()
        assertEquals(5052, refused.getShort(4).toInt())
        assertEquals(5, refused.get(6).toInt()) // LENGTH_ERROR
    }

    @Test
    fun syncTimeAnnouncesTheChangeAndWaitsForTheDevicesRequest() = runBlocking {
        connect(setOf(71))
        // syncTime is run on another thread because it returns only after the device's 5052
        // request arrives.
        val sync = async(Dispatchers.IO) { manager.syncTime() }
        val event = nextSent()
        assertEquals(5030, event.getShort(2).toInt())
        assertEquals(SystemEventType.TIME_UPDATED.ordinal, event.get(4).toInt())
        // 0xA6, 0x13 is 5030 little-endian, so this acknowledges the event with status 0.
        deviceSends(5000, byteArrayOf(0xA6.toByte(), 0x13, 0))
        // the device asks for the time a while after acknowledging the event
        Thread.sleep(500)
        deviceSends(5052, byteArrayOf(0, 0, 0, 0))
        sync.await()
        assertEquals(5052, nextSent().getShort(4).toInt())
    }

    @Test
    fun syncTimeIsReleasedByARequestThatComesBeforeTheEventsAck() = runBlocking {
        connect(setOf(71))
        val sync = async(Dispatchers.IO) { manager.syncTime() }
        assertEquals(5030, nextSent().getShort(2).toInt())
        // The request arrives before the acknowledgement and must still release syncTime.
        deviceSends(5052, byteArrayOf(0, 0, 0, 0))
        assertEquals(5052, nextSent().getShort(4).toInt())
        deviceSends(5000, byteArrayOf(0xA6.toByte(), 0x13, 0))
        sync.await()
    }
}
