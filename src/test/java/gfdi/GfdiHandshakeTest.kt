package gfdi

import app.protocol.FrameListener
import app.protocol.MessageReader
import app.protocol.MessageWriter
import app.protocol.ReceiveError
import app.protocol.RequestId
import auth.session.AuthDelegate
import auth.session.AuthMessageDecryptor
import auth.session.AuthMessageEncryptor
import auth.session.XxteaCipher
import com.garmin.android.gfdi.AuthRegistry
import com.garmin.android.gfdi.DefaultAuthDelegate
import com.garmin.proto.generated.GDICore
import com.garmin.proto.generated.GDICoreExtension
import com.garmin.proto.generated.GDISmartProto
import com.google.protobuf.ExtensionRegistryLite
import device.protobuf.ProtobufHandler
import device.protobuf.RadarUiState
import gfdi.connection.ConnectionConfig
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The GFDI handshake through GfdiDevice.connect, with the device's side driven here through the
 * library's own framing (MessageReader/MessageWriter) over an in-memory link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GfdiHandshakeTest {

    /** One direction of the link: bytes written to [out] are read from this stream. */
    private class Pipe : InputStream() {
        private val bytes = LinkedBlockingQueue<Int>()
        @Volatile var closed = false
        val out = object : OutputStream() {
            override fun write(b: Int) = bytes.put(b and 0xFF)
        }

        override fun read(): Int {
            while (true) {
                val next = try {
                    bytes.poll(50, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                    throw java.io.InterruptedIOException()
                }
                next?.let { return it }
                if (closed) return -1
            }
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (len == 0) return 0
            val first = read()
            if (first < 0) return -1
            b[off] = first.toByte()
            var n = 1
            while (n < len) {
                b[off + n] = (bytes.poll() ?: break).toByte()
                n++
            }
            return n
        }
    }

    private data class Frame(val requestId: RequestId, val type: Int, val status: ResponseStatus?, val data: ByteArray)

    /** The device's end: what the app sends arrives in [frames]. */
    private class DevicePeer {
        val toApp = Pipe()
        val fromApp = Pipe()
        val frames = LinkedBlockingQueue<Frame>()
        private val writer = MessageWriter(toApp.out, null, null)
        private val reader = MessageReader(fromApp, null)

        /** From here on the device encrypts what it sends with [deviceIv] and reads with [hostIv]. */
        fun encrypt(sessionKey: ByteArray, deviceIv: ByteArray, hostIv: ByteArray) {
            writer.setEncryptor(AuthMessageEncryptor(sessionKey, deviceIv))
            reader.setDecryptor(AuthMessageDecryptor(sessionKey, hostIv))
        }

        init {
            reader.open(object : FrameListener {
                override fun onReset() {}
                override fun onFileMessage(requestId: RequestId, messageType: Int, status: ResponseStatus, data: ByteArray) {
                    frames.add(Frame(requestId, messageType, status, data))
                }
                override fun onMessage(requestId: RequestId, messageType: Int, data: ByteArray) {
                    frames.add(Frame(requestId, messageType, null, data))
                }
                override fun onError(error: ReceiveError) {}
            })
        }

        fun send(type: Int, payload: ByteArray) = runBlocking { writer.sendRequest(RequestId(null), type, payload) }

        fun answer(frame: Frame, payload: ByteArray = ByteArray(0)) =
            runBlocking { writer.sendResponse(frame.requestId, frame.type, ResponseStatus.ACK, payload) }

        private val stash = mutableListOf<Frame>()

        /** The next frame the app sent of [type], a response or a request; frames of others wait their turn. */
        fun take(type: Int, response: Boolean = true): Frame {
            stash.firstOrNull { it.type == type && (it.status != null) == response }?.let { stash.remove(it); return it }
            while (true) {
                val frame = frames.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("the app sent no $type")
                if (frame.type == type && (frame.status != null) == response) return frame
                stash.add(frame)
            }
        }

        fun close() {
            toApp.closed = true
            fromApp.closed = true
        }
    }

    private class Host(private val features: Set<Int>, private val key: ByteArray? = null) : GfdiConnection {
        /** The GUID statuses the host was told. */
        val guidStatuses = LinkedBlockingQueue<GDICore.FeatureCapabilitiesResponse.GuidStatus>()
        override fun handleGuidStatus(deviceInfo: DeviceInfo, guidStatus: GDICore.FeatureCapabilitiesResponse.GuidStatus, handler: GuidOverwriter) {
            guidStatuses.add(guidStatus)
        }
        override fun getKey() = key
        override val connectionId = "Handshake host"
        override val appVersion = 87
        override fun openConnection(connectionId: String): AuthDelegate =
            DefaultAuthDelegate(RuntimeEnvironment.getApplication(), connectionId)
        override fun getFeatures(deviceInfo: DeviceInfo) = emptyList<MessageListener>()
        override fun getExtensions(deviceInfo: DeviceInfo) = emptyList<RadarUiState>()
        override fun getAllFeatures(deviceInfo: DeviceInfo): Set<Any> = features
    }

    private val device = DevicePeer()
    private var connected: GfdiDevice? = null

    @After
    fun tearDown() {
        connected?.close()
        device.close()
    }

    private fun deviceInformation(product: Int, unitId: Long, vararg trailing: Byte): ByteArray {
        val buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort(113).putShort(product.toShort()).putInt(unitId.toInt()).putShort(330).putShort(500)
        for (text in listOf("Bt", "Varia", "RTL")) {
            buffer.put(text.length.toByte()).put(text.toByteArray())
        }
        buffer.put(trailing)
        return buffer.array().copyOf(buffer.position())
    }

    private fun connect(host: Host = Host(setOf(2, 9)), mode: GfdiDevice.GuidCheckMode = GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH) =
        kotlinx.coroutines.GlobalScope.async(Dispatchers.IO) {
            GfdiDevice.connect(device.toApp, device.fromApp.out, "AA:BB:CC:DD:EE:FF", host, mode)
        }

    @Test
    fun deviceInformationAndConfigurationCompleteTheHandshake() = runBlocking {
        val result = connect()
        device.send(5024, deviceInformation(3570, 123456L))
        val reply = device.take(5024)
        assertEquals(ResponseStatus.ACK, reply.status)
        val info = ByteBuffer.wrap(reply.data).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(113, info.short.toInt())
        info.position(8)
        assertEquals(87, info.short.toInt())
        info.position(12)
        val name = ByteArray(info.get().toInt()).also { info.get(it) }
        assertEquals("Handshake host", String(name))

        // the device's configuration: messages 1 and 3
        device.send(5050, byteArrayOf(1, 0x0A))
        assertEquals(ResponseStatus.ACK, device.take(5050).status)
        val hostConfiguration = device.take(5050, response = false)
        // features 2 and 9: two bitmap bytes, bit 2 of byte 0 and bit 1 of byte 1
        assertArrayEquals(byteArrayOf(2, 0x04, 0x02), hostConfiguration.data)
        device.answer(hostConfiguration)

        val gfdiDevice = withTimeout(5000) { result.await() }
        connected = gfdiDevice
        val connection = gfdiDevice.getConnection()
        assertEquals(3570, connection.productNumber)
        assertEquals(123456L, connection.unitId)
        assertEquals("Varia RTL", connection.deviceName)
        // message 3 brings message 4 along
        assertEquals(setOf(1, 3, 4), connection.configurationFlags)
        assertTrue(connection is ConnectionConfig && !connection.fitRemoteTheme)
    }

    @Test
    fun configurationBeforeDeviceInformationIsIgnoredAndShortInformationIsALengthError() = runBlocking {
        val result = connect()
        device.send(5050, byteArrayOf(1, 0x0A))
        device.send(5024, byteArrayOf(113.toByte(), 0, 1))
        val reply = device.frames.poll(5, TimeUnit.SECONDS)
        // the early configuration got no answer at all: the first frame answers the 5024
        assertEquals(5024, reply?.type)
        assertEquals(ResponseStatus.LENGTH_ERROR, reply?.status)
        // a configuration whose length byte promises more than it holds
        device.send(5024, deviceInformation(3570, 1L))
        assertEquals(ResponseStatus.ACK, device.take(5024).status)
        device.send(5050, byteArrayOf(3, 1))
        assertEquals(ResponseStatus.LENGTH_ERROR, device.take(5050).status)
        result.cancel()
    }

    /** A FIT capabilities message (5011 definition, 5012 data) completes the handshake instead of 5050. */
    @Test
    fun fitCapabilitiesCompleteTheHandshakeAfterTheSettingsAreSent() = runBlocking {
        val result = connect()
        device.send(5024, deviceInformation(3570, 7L))
        assertEquals(ResponseStatus.ACK, device.take(5024).status)

        // definition: local 0, little endian, global 1; field 0 two uint8z bytes, field 1 one uint32z
        device.send(5011, byteArrayOf(0x40, 0, 0, 1, 0, 2, 0, 2, 0x0A, 1, 4, 0x8C.toByte()))
        assertArrayEquals(byteArrayOf(0), device.take(5011).data)
        // data: feature bytes [1, 0], low feature flags 8 | 0x1000
        // data of a local number with no definition: answered with decode status 3, nothing dispatched
        device.send(5012, byteArrayOf(3, 1, 0))
        assertArrayEquals(byteArrayOf(3), device.take(5012).data)
        device.send(5012, byteArrayOf(0, 1, 0, 8, 0x10, 0, 0))
        assertArrayEquals(byteArrayOf(0), device.take(5012).data)

        val definition = device.take(5011, response = false)
        // the settings definition: global number 127, eleven one-byte fields
        assertEquals(127, (definition.data[3].toInt() and 0xFF) or (definition.data[4].toInt() shl 8))
        assertEquals(11, definition.data[5].toInt())
        device.answer(definition, byteArrayOf(0))
        val data = device.take(5012, response = false)
        assertArrayEquals(byteArrayOf(0, 1, 1, -1, 1, 1, 1, 0, 0, 0, 0, 0), data.data)
        device.answer(data, byteArrayOf(0))

        val gfdiDevice = withTimeout(5000) { result.await() }
        connected = gfdiDevice
        val connection = gfdiDevice.getConnection() as ConnectionConfig
        assertTrue(connection.fitRemoteTheme)
        // flag 8 -> 3 (and 4 with it), feature byte bit 0 -> 42, always 6, 8 and 52; flag 0x1000
        // set, so 48 stays clear
        assertEquals(setOf(3, 4, 6, 8, 42, 52), connection.configurationFlags)
        assertNotNull(gfdiDevice.findHandler(ProtobufHandler::class.java))
    }

    private suspend fun handshake(host: Host = Host(setOf(2, 9)), mode: GfdiDevice.GuidCheckMode = GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH): GfdiDevice {
        val result = connect(host, mode)
        device.send(5024, deviceInformation(3570, 5L))
        device.take(5024)
        device.send(5050, byteArrayOf(1, 0x0A))
        device.take(5050)
        device.answer(device.take(5050, response = false))
        return withTimeout(5000) { result.await() }
    }

    /** The pairing confirm value: [n] encrypted with [key], xored with the reversed address and [n], encrypted again. */
    private fun confirm(key: ByteArray, n: ByteArray, mac: String): ByteArray {
        val address = ByteArray(16)
        mac.split(":").reversed().forEachIndexed { i, part -> address[i] = part.toInt(16).toByte() }
        val first = XxteaCipher.encrypt(n.copyOf(), key, false)
        return XxteaCipher.encrypt(ByteArray(16) { (first[it].toInt() xor address[it].toInt() xor n[it].toInt()).toByte() }, key, false)
    }

    /**
     * First pairing without a passkey (mode 1, the zero key): both sides confirm their random
     * numbers, derive the short-term key from them, and the device hands over its long-term key
     * encrypted with it; the app stores that key for the next connection.
     */
    @Test
    fun pairingWithoutPasskeyStoresTheDevicesLongTermKey() = runBlocking {
        val mac = "AA:BB:CC:DD:EE:FF"
        connected = handshake()
        device.send(5103, byteArrayOf(0, 30, 0, 0, 0, 1))
        assertArrayEquals(byteArrayOf(0, -1), device.take(5103).data)

        val zeroKey = ByteArray(16)
        val masterConfirm = device.take(5104, response = false)
        val slaveRand = ByteArray(16) { (it * 3).toByte() }
        device.answer(masterConfirm, byteArrayOf(0) + confirm(zeroKey, slaveRand, mac))
        val masterRand = device.take(5105, response = false)
        assertArrayEquals(confirm(zeroKey, masterRand.data, mac), masterConfirm.data)
        device.answer(masterRand, byteArrayOf(0) + slaveRand)
        val begin = device.take(5106, response = false)
        // the device's confirm matched
        assertArrayEquals(byteArrayOf(0), begin.data)
        device.answer(begin)

        // the short-term key: the device's and the app's random numbers (8 bytes each) under the passkey
        val stk = XxteaCipher.encrypt(slaveRand.copyOf(8) + masterRand.data.copyOf(8), zeroKey, false)
        val ltk = ByteArray(16) { (0x20 + it).toByte() }
        val distribution = ltk + byteArrayOf(1, 2) + ByteArray(8) { 9 } + ByteArray(6)
        device.send(5107, byteArrayOf(0) + XxteaCipher.encrypt(distribution, stk, false))
        assertArrayEquals(byteArrayOf(0), device.take(5107).data)
        assertArrayEquals(ltk, AuthRegistry.getInstance().getLongTermKey(mac))
        assertArrayEquals(byteArrayOf(1, 2), AuthRegistry.getInstance().getEncryptedDiversifier(mac))
    }

    /** A device whose confirm value doesn't match its random number is told so, and pairing stops there. */
    @Test
    fun aWrongConfirmFromTheDeviceStopsPairing() = runBlocking {
        connected = handshake()
        device.send(5103, byteArrayOf(0, 30, 0, 0, 0, 1))
        device.take(5103)
        val masterConfirm = device.take(5104, response = false)
        val slaveRand = ByteArray(16) { 1 }
        device.answer(masterConfirm, byteArrayOf(0) + confirm(ByteArray(16), ByteArray(16) { 2 }, "AA:BB:CC:DD:EE:FF"))
        device.answer(device.take(5105, response = false), byteArrayOf(0) + slaveRand)
        val begin = device.take(5106, response = false)
        assertArrayEquals(byteArrayOf(1), begin.data)
    }

    /**
     * A device that knows the app's stored long-term key: it asks for it (5101), gets the app's
     * challenge for the session key (5108) and opens the secure session (5111); after that both
     * sides' messages are encrypted with the session key.
     */
    @Test
    fun aStoredLongTermKeyOpensAnEncryptedSession() = runBlocking {
        val ltk = ByteArray(16) { (it + 1).toByte() }
        val ediv = byteArrayOf(0x12, 0x34)
        val rand = ByteArray(8) { 7 }
        AuthRegistry.getInstance().registerAuthInfo("AA:BB:CC:DD:EE:FF", ltk, ediv, rand)
        val gfdiDevice = handshake()
        connected = gfdiDevice
        val plainPayload = gfdiDevice.messenger.maxPayloadSize()

        // algorithms offered: XXTEA (bit 0)
        device.send(5101, byteArrayOf(0, 1, 0, 0, 0))
        val keyReply = device.take(5101)
        assertEquals(ResponseStatus.ACK, keyReply.status)
        // an algorithm in common, and a key known
        assertArrayEquals(byteArrayOf(0, 1), keyReply.data.copyOfRange(0, 2))
        val reconnect = device.take(5102, response = false)
        assertArrayEquals(ediv + rand, reconnect.data)
        device.answer(reconnect, byteArrayOf(0))

        val diversifier = ByteArray(8) { (0x40 + it).toByte() }
        device.send(5108, diversifier)
        val challengeReply = device.take(5108)
        assertEquals(0, challengeReply.data[0].toInt())
        val challenge = challengeReply.data.copyOfRange(1, 9)
        val sessionKey = XxteaCipher.encrypt(challenge + diversifier, ltk, false)

        val deviceIv = byteArrayOf(9, 8, 7, 6)
        val secure = ByteArray(16).also { it[0] = 5; deviceIv.copyInto(it, 8) }
        device.send(5111, XxteaCipher.encrypt(secure, sessionKey, false))
        val secureReply = device.take(5111)
        assertEquals(ResponseStatus.ACK, secureReply.status)
        val answer = XxteaCipher.decryptRange(secureReply.data, 0, 16, sessionKey, false)
        // the app echoes the first byte and gives its own vector
        assertEquals(5, answer[0].toInt())
        // the app switches once its reply is out: its payloads lose the encryption's overhead
        withTimeout(5000) { while (gfdiDevice.messenger.maxPayloadSize() == plainPayload) delay(5) }
        device.encrypt(sessionKey, deviceIv, answer.copyOfRange(8, 12))

        // a message no one handles, sent encrypted, is understood and answered encrypted
        device.send(5060, byteArrayOf(1, 2, 3))
        assertEquals(ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED, device.take(5060).status)
    }

    /**
     * Takes the app's next protobuf request (5043, one chunk), acknowledges it and answers it with
     * [answer] (5044); gives the request's core service.
     */
    private fun answerProtobuf(answer: GDICore.CoreService.Builder): GDICore.CoreService? {
        val request = device.take(5043, response = false)
        val id = request.data.copyOfRange(0, 2)
        device.answer(request, id + ByteArray(6))
        val registry = ExtensionRegistryLite.newInstance().also { GDICoreExtension.registerAllExtensions(it) }
        val smart = GDISmartProto.Smart.parseFrom(request.data.copyOfRange(14, request.data.size), registry)
        val bytes = GDISmartProto.Smart.newBuilder().setExtension(GDICoreExtension.coreService, answer.build()).build().toByteArray()
        val header = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putInt(bytes.size).putInt(bytes.size)
        device.send(5044, id + header.array() + bytes)
        return if (smart.hasExtension(GDICoreExtension.coreService)) smart.getExtension(GDICoreExtension.coreService) else null
    }

    private fun invalidGuid() = GDICore.CoreService.newBuilder().setFeatureCapabilitiesResponse(
        GDICore.FeatureCapabilitiesResponse.newBuilder().setVersion(1).setGuidStatus(GDICore.FeatureCapabilitiesResponse.GuidStatus.INVALID))

    /**
     * The caller's GUID check mode decides what a device reporting a GUID mismatch gets: with
     * AUTO_OVERWRITE_MISMATCH the app writes the host's key as the device's GUID without asking
     * the host; with SKIP_GUID_CHECK the host is not told at all.
     */
    @Test
    fun theGuidCheckModeDecidesWhatAMismatchLeadsTo() = runBlocking {
        val key = "app guid".toByteArray()
        val overwriting = Host(setOf(2, 9), key)
        connected = handshake(overwriting, GfdiDevice.GuidCheckMode.AUTO_OVERWRITE_MISMATCH)
        assertTrue(answerProtobuf(invalidGuid())!!.hasFeatureCapabilitiesRequest())
        val overwrite = answerProtobuf(GDICore.CoreService.newBuilder().setGarminGuidOverwriteResponse(GDICore.GarminGuidOverwriteResponse.newBuilder()))
        assertArrayEquals(key, overwrite!!.garminGuidOverwriteRequest.garminGuid.toByteArray())
        assertNull(overwriting.guidStatuses.poll(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun skippingTheGuidCheckLeavesTheHostUntold() = runBlocking {
        val skipping = Host(setOf(2, 9))
        connected = handshake(skipping, GfdiDevice.GuidCheckMode.SKIP_GUID_CHECK)
        answerProtobuf(invalidGuid())
        assertNull(skipping.guidStatuses.poll(1, TimeUnit.SECONDS))
    }
}
