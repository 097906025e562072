package device.protobuf

import com.garmin.proto.generated.GDIFileAccess
import com.garmin.proto.generated.GDIFileAccessExtension
import com.garmin.proto.generated.GDISmartProto
import com.google.protobuf.ExtensionRegistryLite
import gfdi.ConnectionListener
import gfdi.Messenger
import gfdi.Responder
import gfdi.ResponseStatus
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import smartproto.ServiceCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ProtobufHandlerTest {

    /** The device's side of the GFDI link: acks each 5043 chunk and, after the last one, answers with [reply]. */
    private class DeviceStandIn(private val maxPayload: Int) : Messenger {
        val listeners = mutableMapOf<Int, ConnectionListener>()
        val received = ByteArrayOutputStream()
        var reply: ((Int) -> List<ByteArray>)? = null
        var chunks = 0

        override fun maxPayloadSize(): Int = maxPayload

        override fun registerListener(type: Int, listener: ConnectionListener) {
            listeners[type] = listener
        }

        /**
         * The header is 14 bytes, little endian: u16 request id, i32 offset, i32 total, i32 chunk
         * size, then the chunk itself.
         */
        override suspend fun sendRequest(type: Int, data: ByteArray): ByteArray {
            val header = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            val requestId = header.short.toInt() and 0xFFFF
            val offset = header.int
            val total = header.int
            val size = header.int
            chunks++
            received.write(data, 14, size)
            // Only the last chunk, where offset + size reaches total, triggers the reply. It is
            // pushed through the 5044 listener before this chunk's ack returns.
            if (offset + size == total) {
                reply?.invoke(requestId)?.forEach { listeners.getValue(5044).onMessage(5044, it, NoResponder) }
            }
            // The ack is 8 bytes: request id, echoed offset, then two zero status bytes.
            return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(requestId.toShort()).putInt(offset).put(0).put(0).array()
        }
    }

    private object NoResponder : Responder {
        override suspend fun respond(status: ResponseStatus, data: ByteArray?) {}
    }

    private class RecordingResponder : Responder {
        val response = CompletableDeferred<Pair<ResponseStatus, ByteArray?>>()
        override suspend fun respond(status: ResponseStatus, data: ByteArray?) {
            response.complete(status to data)
        }
    }

    private val registry = ExtensionRegistryLite.newInstance().also { GDIFileAccessExtension.registerAllExtensions(it) }

    private fun packet(requestId: Int, offset: Int, total: Int, chunk: ByteArray): ByteArray =
        ByteBuffer.allocate(14 + chunk.size).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(requestId.toShort()).putInt(offset).putInt(total).putInt(chunk.size).put(chunk).array()

    private fun listRequest(): GDISmartProto.Smart = ServiceCodec.createSmart(
        GDIFileAccess.Service.newBuilder().setItemListRequest(
            GDIFileAccess.ItemListRequest.newBuilder().setTransactionId(1234567).setSessionId(42)
        )
    )

    @Test
    fun requestIsSentInChunksAndTheChunkedReplyIsAssembled() = runBlocking {
        // 18 = 14 header bytes + 4 data bytes, so every chunk carries at most 4 bytes of the
        // request.
        val device = DeviceStandIn(maxPayload = 14 + 4)
        val handler = ProtobufHandler("test", device, registry)
        val request = listRequest()
        val answer = ServiceCodec.createSmart(
            GDIFileAccess.Service.newBuilder().setItemListResponse(
                GDIFileAccess.ItemListResponse.newBuilder()
                    .setStatus(GDIFileAccess.ItemListResponse.Status.SUCCESS).setNextTransactionId(7)
            )
        ).toByteArray()
        // The reply is split unevenly, 3 bytes then the rest, so reassembly has to join chunks by
        // offset.
        device.reply = { id ->
            listOf(packet(id, 0, answer.size, answer.copyOfRange(0, 3)), packet(id, 3, answer.size, answer.copyOfRange(3, answer.size)))
        }

        val response = withTimeout(5000) { handler.request(request) }

        // This is ceiling division: a 10-byte request gives (10 + 3) / 4 = 3 chunks.
        assertEquals((request.serializedSize + 3) / 4, device.chunks)
        assertArrayEquals(request.toByteArray(), device.received.toByteArray())
        assertEquals(7, ServiceCodec.extractService(response)!!.itemListResponse.nextTransactionId)
    }

    @Test
    fun aGapInTheReplyFailsTheRequestAndIsNacked() = runBlocking {
        val device = DeviceStandIn(maxPayload = 512)
        val handler = ProtobufHandler("test", device, registry)
        val responder = RecordingResponder()
        // The first packet starts at offset 5 of 20, so bytes 0 to 4 never arrive.
        device.reply = { id ->
            device.listeners.getValue(5044).onMessage(5044, packet(id, 5, 20, ByteArray(5)), responder)
            emptyList()
        }

        try {
            withTimeout(5000) { handler.request(listRequest()) }
            fail("a reply with a missing packet must fail the request")
        } catch (expected: PacketException) {
        }
        val (status, ack) = withTimeout(5000) { responder.response.await() }
        assertEquals(ResponseStatus.ACK, status)
        // After the 2-byte id and 4-byte offset, byte 6 holds 1 and byte 7 holds the packet status
        // code.
        assertEquals(1, ack!![6].toInt())
        assertEquals(PacketStatus.MISSING_PACKET.code, ack[7].toInt() and 0xFF)
    }

    @Test
    fun aMessageShorterThanItsHeaderGetsALengthError() = runBlocking {
        val device = DeviceStandIn(maxPayload = 512)
        // The handler is built only so that it registers its listeners on the device.
        ProtobufHandler("test", device, registry)
        val responder = RecordingResponder()

        // 10 bytes is shorter than the 14-byte header.
        device.listeners.getValue(5043).onMessage(5043, ByteArray(10), responder)

        assertEquals(ResponseStatus.LENGTH_ERROR, withTimeout(5000) { responder.response.await() }.first)
    }
}
