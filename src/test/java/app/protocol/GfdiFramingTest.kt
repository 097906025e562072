package app.protocol

import app.queue.checksum
import cobs.Cobs
import cobs.CobsDecodeException
import gfdi.ResponseStatus
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The GFDI frame: COBS around [u16 length][u16 type][payload][u16 CRC], little-endian. */
class GfdiFramingTest {

    /**
     * Builds the unframed body; crcDelta and lengthDelta each spoil one field. For a 3-byte
     * payload the length is 4 + 3 + 2 = 9: it counts itself, the type and the CRC.
     */
    private fun body(type: Int, payload: ByteArray, crcDelta: Int = 0, lengthDelta: Int = 0): ByteArray {
        val size = 4 + payload.size + 2
        val b = ByteArray(size)
        // The length is written before the CRC is computed, so with lengthDelta the CRC still
        // matches and only the length is wrong.
        b[0] = ((size + lengthDelta) and 0xFF).toByte(); b[1] = ((size + lengthDelta) shr 8).toByte()
        b[2] = (type and 0xFF).toByte(); b[3] = (type shr 8).toByte()
        payload.copyInto(b, 4)
        val crc = b.checksum(0, size - 2) + crcDelta
        // Masking the high byte keeps crc + crcDelta to 16 bits when it passes 0xFFFF.
        b[size - 2] = (crc and 0xFF).toByte(); b[size - 1] = ((crc shr 8) and 0xFF).toByte()
        return b
    }

    @Test
    fun crcIsCrc16Arc() {
        // 0xBB3D is the standard check value of this CRC for "123456789".
        assertEquals(0xBB3D, "123456789".toByteArray().checksum(0, 9))
    }

    @Test
    fun cobsRoundTripsZerosAndLongRunsAndRejectsBrokenBlocks() {
        // Zeros sit only at 0, 100 and 200; the 99 bytes after the last zero plus 254 sevens make
        // a zero-free run longer than one COBS block holds.
        val data = ByteArray(300) { if (it % 100 == 0) 0 else (it % 250 + 1).toByte() } + ByteArray(254) { 7 }
        val frame = Cobs.encode(data)
        assertEquals(0, frame.first().toInt())
        assertEquals(0, frame.last().toInt())
        assertEquals(0, frame.copyOfRange(1, frame.size - 1).count { it == 0.toByte() })
        assertArrayEquals(data, Cobs.decode(frame.copyOfRange(1, frame.size - 1)))
        // The code byte 5 promises four bytes but only two follow.
        assertThrows(CobsDecodeException::class.java) { Cobs.decode(byteArrayOf(5, 1, 2)) }
    }

    @Test
    fun writerFramesRequestsAndResponses() = runBlocking {
        val out = ByteArrayOutputStream()
        val writer = MessageWriter(out, null, null)
        writer.sendRequest(RequestId(null), 5024, byteArrayOf(1, 0, 2))
        val request = out.toByteArray()
        assertArrayEquals(body(5024, byteArrayOf(1, 0, 2)), Cobs.decode(request.copyOfRange(1, request.size - 1)))

        out.reset()
        writer.sendResponse(RequestId(null), 5050, ResponseStatus.NAK, byteArrayOf(9))
        val response = out.toByteArray()
        // a response is message 5000 carrying the answered type, the status and the payload
        assertArrayEquals(body(5000, byteArrayOf(0xBA.toByte(), 0x13, 1, 9)),
            Cobs.decode(response.copyOfRange(1, response.size - 1)))
    }

    @Test
    fun readerDeliversGoodFramesAndReportsEachFault() {
        val stream = ByteArrayOutputStream()
        stream.write(Cobs.encode(body(5024, byteArrayOf(4, 0, 5))))
        // CRC off by one.
        stream.write(Cobs.encode(body(5024, byteArrayOf(1), crcDelta = 1)))
        // Length off by one with a matching CRC.
        stream.write(Cobs.encode(body(5024, byteArrayOf(1), lengthDelta = 1)))
        // Two bytes are too short for a body.
        stream.write(Cobs.encode(byteArrayOf(1, 2)))
        // The frame 9, 1 between zeros has a code byte reaching past its data.
        stream.write(byteArrayOf(0, 9, 1, 0))
        // Answered type 0x13C2 is 5058, and status 0 is ACK.
        stream.write(Cobs.encode(body(5000, byteArrayOf(0xC2.toByte(), 0x13, 0, 7))))
        val events = LinkedBlockingQueue<String>()
        MessageReader(ByteArrayInputStream(stream.toByteArray()), null).open(object : FrameListener {
            override fun onReset() { events.add("reset") }
            override fun onFileMessage(requestId: RequestId, messageType: Int, status: ResponseStatus, data: ByteArray) {
                events.add("response $messageType $status ${data.toList()}")
            }
            override fun onMessage(requestId: RequestId, messageType: Int, data: ByteArray) {
                events.add("message $messageType ${data.toList()}")
            }
            override fun onError(error: ReceiveError) { events.add(error.name) }
        })
        // poll gives null after 5 seconds, so a missing event fails the comparison instead of
        // hanging.
        val seen = List(7) { events.poll(5, TimeUnit.SECONDS) }
        // Each bad frame gives one error and reading carries on; reset comes after the last frame.
        assertEquals(listOf("message 5024 [4, 0, 5]", "CRC_ERROR", "INVALID_LENGTH", "INVALID_LENGTH",
            "COBS_DECODE_ERROR", "response 5058 ACK [7]", "reset"), seen)
    }
}
