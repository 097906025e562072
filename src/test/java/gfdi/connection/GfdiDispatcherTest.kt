package gfdi.connection

import app.protocol.MessageReader
import app.protocol.MessageWriter
import app.queue.checksum
import cobs.Cobs
import gfdi.ConnectionListener
import gfdi.RequestFailedException
import gfdi.Responder
import gfdi.ResponseStatus
import gfdi.RetryPolicy
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Requests, responses and incoming messages through the connection's dispatcher. */
class GfdiDispatcherTest {
    private val toHost = PipedOutputStream()
    private val sent = LinkedBlockingQueue<ByteArray>()
    /**
     * Each write has its first and last byte (the frame delimiters) dropped before COBS decoding,
     * so every frame must arrive in one array write. The single-byte write throws.
     */
    private val connection = GfdiConnection(
        MessageReader(PipedInputStream(toHost, 65536), null),
        MessageWriter(object : OutputStream() {
            override fun write(b: Int) = throw UnsupportedOperationException()
            override fun write(b: ByteArray, off: Int, len: Int) {
                sent.add(Cobs.decode(b.copyOfRange(off + 1, off + len - 1)))
            }
        }, null, null),
        "test", RetryPolicy(0, 3000),
    ).apply { open() }

    @After
    fun close() {
        connection.shutdown()
    }

    private fun deviceSends(type: Int, payload: ByteArray) {
        // The size counts everything: 2 for the size, 2 for the type, the payload and 2 for the
        // CRC. A 4-byte payload gives 10.
        val size = payload.size + 6
        val b = ByteArray(size)
        b[0] = size.toByte(); b[1] = (size shr 8).toByte(); b[2] = type.toByte(); b[3] = (type shr 8).toByte()
        payload.copyInto(b, 4)
        // The CRC covers every byte before it, size and type included.
        val crc = b.checksum(0, size - 2)
        b[size - 2] = crc.toByte(); b[size - 1] = (crc shr 8).toByte()
        toHost.write(Cobs.encode(b))
        toHost.flush()
    }

    private fun nextSent(): ByteArray = sent.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun requestCompletesWithTheAckPayloadAndFailsOnNak() = runBlocking {
        val ok = async(Dispatchers.IO) { connection.send(5050, byteArrayOf(1, 2)) }
        // The type sits in bytes 2-3, little-endian.
        assertEquals(5050, nextSent().let { (it[2].toInt() and 0xFF) or ((it[3].toInt() and 0xFF) shl 8) })
        // A response (5000) to 5050 (0x13BA, little-endian), with status 0 and then the response
        // data 42.
        deviceSends(5000, byteArrayOf(0xBA.toByte(), 0x13, 0, 42))
        assertArrayEquals(byteArrayOf(42), ok.await())

        val refused = async(Dispatchers.IO) { runCatching { connection.send(5050, byteArrayOf(3)) } }
        nextSent()
        // Status 1, which the request turns into a RequestFailedException carrying NAK.
        deviceSends(5000, byteArrayOf(0xBA.toByte(), 0x13, 1))
        val failure = refused.await().exceptionOrNull()
        assertEquals(ResponseStatus.NAK, (failure as RequestFailedException).status)
    }

    @Test
    fun incomingMessagesReachTheirListenerOrAreAnsweredUnsupported() {
        connection.registerListener(5024, object : ConnectionListener {
            override fun onMessage(type: Int, payload: ByteArray, responder: Responder) {
                runBlocking { responder.respond(ResponseStatus.ACK, byteArrayOf(payload[0])) }
            }
        })
        deviceSends(5024, byteArrayOf(7))
        // 5000 response to 5024 (0x13A0), ACK, echoing the payload
        assertArrayEquals(byteArrayOf(0xA0.toByte(), 0x13, 0, 7), nextSent().copyOfRange(4, 8))

        deviceSends(5099, byteArrayOf())
        // Response to 5099 (0x13EB), with status 2 for a type no listener is registered for.
        assertArrayEquals(byteArrayOf(0xEB.toByte(), 0x13, 2), nextSent().copyOfRange(4, 7))
    }

    @Test
    fun unansweredRequestTimesOut() {
        val error = assertThrows(java.io.IOException::class.java) {
            runBlocking { connection.send(5052, byteArrayOf()) }
        }
        // With no response at all, the request fails with an IOException whose message contains
        // "Exhausted".
        assertEquals(true, error.message!!.contains("Exhausted"))
    }
}
