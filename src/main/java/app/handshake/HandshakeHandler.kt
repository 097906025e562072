/*
 * Runs the connection handshake for one device link. A device-information message (type 5024) is
 * parsed into a ConnectionConfig and answered with the host's own details. Then either a
 * configuration bitmap (5050) or a FIT capabilities message turns that config into a final one
 * with enabled message ids. An atomic state lets only the first device-information message start
 * the handshake and only the first finishing path publish a result, which is delivered through the
 * CompletableDeferred returned by getScope. An extra payload (5027) may arrive at any time and is
 * copied into each config built after it.
 */
package app.handshake

import android.os.Build
import binary.io.getUInt16
import binary.io.getUInt32
import binary.io.getUInt8
import binary.io.getUtf8String
import binary.io.readUInt8
import binary.io.writeUInt16
import binary.io.writeUInt32
import binary.io.writeUtf8String
import fit.handler.FitHandler
import fit.profile.CapabilitiesListener
import fit.profile.CapabilitiesMessage
import gfdi.DeviceInfo
import gfdi.GfdiConnection
import gfdi.GfdiLogger
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.ConnectionListener
import gfdi.Responder
import gfdi.RequestFailedException
import gfdi.ResponseStatus
import gfdi.connection.ConnectionConfig
import gfdi.connection.ConnectionMessenger
import java.io.ByteArrayOutputStream
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.slf4j.LoggerFactory
import app.queue.launch as launchSafely
import app.queue.sendResponse as send
import app.queue.toHexString

/**
 * Listens on three GFDI message types and on FIT capabilities for one connection; the constructor
 * registers itself, so messages can be routed here as soon as it is built.
 */
class HandshakeHandler(
    private val connectionId: String,
    private val messenger: ConnectionMessenger,
    private val fitHandler: FitHandler,
    private val hostConfig: GfdiConnection,
) : ConnectionListener, MessageListener, CapabilitiesListener {
    /**
     * Moves forward only: NOT_STARTED to IN_PROGRESS on the first parsed device information, then
     * to COMPLETE on success or failure.
     */
    private enum class HandshakeState { NOT_STARTED, IN_PROGRESS, COMPLETE }

    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("HandshakeHandler", this, connectionId))
    private val state = AtomicReference(HandshakeState.NOT_STARTED)
    private val scope = CoroutineScope(CoroutineName("HandshakeHandler"))
    /**
     * A child of the scope's Job, so cancelling the scope in onConnectionClosed also cancels this
     * deferred if it has not completed yet.
     */
    private val job = CompletableDeferred<ConnectionConfig>(scope.coroutineContext[Job])
    /**
     * Null until the first device information is parsed; both configuration paths return early
     * while it is null.
     */
    private val deviceInfo = AtomicReference<ConnectionConfig>()
    /**
     * Last payload from message 5027, read each time a ConnectionConfig is built rather than
     * captured once.
     */
    private val extraPayload = AtomicReference<ByteArray>()

    init {
        messenger.registerListener(5024, this)
        messenger.registerListener(5050, this)
        messenger.registerListener(5027, this)
        fitHandler.addListener(this)
    }

    /**
     * Cancels coroutines started through the scope, such as pending configuration sends, and the
     * handshake deferred.
     */
    override fun onConnectionClosed(connectionId: String) {
        scope.cancel("HandshakeHandler closed")
    }

    private companion object;

    /**
     * Fields are little-endian and read in a fixed order; each string is prefixed by a one-byte
     * length. A payload that ends early throws BufferUnderflowException before any state changes
     * and is answered with LENGTH_ERROR.
     */
    private fun handleDeviceInformation(payload: ByteArray, responder: Responder) {
        val data = ByteBuffer.wrap(payload)
        data.order(ByteOrder.LITTLE_ENDIAN)

        try {
            val protocolVersion = data.getUInt16()
            val productNumber = data.getUInt16()
            val unitId = data.getUInt32()
            val softwareVersion = data.getUInt16()
            val maxPayloadSize = data.getUInt16()
            val btFriendlyName = data.getUtf8String(data.getUInt8())
            val deviceName = data.getUtf8String(data.getUInt8())
            val modelName = data.getUtf8String(data.getUInt8())
            // Joined with a space and trimmed, so an empty model name leaves just the device name.
            val deviceFriendlyName = "$deviceName $modelName".trim()
            var isDualPairing = false
            var bleMacAddress: String? = null
            var btcMacAddress: String? = null
            var bleSmpId = 0
            // For product 2787 any bytes after the model name are ignored, so its dual-pairing
            // fields and limitation stay at their defaults.
            if (data.hasRemaining() && productNumber != 2787) {
                isDualPairing = (data.getUInt8() == 1)
                if (isDualPairing) {
                    val ble = ByteArray(6)
                    data.get(ble)
                    // Each byte becomes two lowercase hex digits joined by colons; the config
                    // stores the uppercased form.
                    bleMacAddress = ble.joinToString(":"){ "%02x".format(it) }
                    val btc = ByteArray(6)
                    data.get(btc)
                    btcMacAddress = btc.joinToString(":"){ "%02x".format(it) }
                }
                if (data.hasRemaining()) {
                    bleSmpId = data.getUInt8()
                }
            }

            logger.debug("""
                DeviceInformation received: {
                    protocol version: $protocolVersion
                    product number: $productNumber
                    unit ID: $unitId
                    software version: $softwareVersion
                    max packet size: $maxPayloadSize
                    bt friendly name: $btFriendlyName
                    device name: $deviceName
                    model name: $modelName
                    is dual pairing: $isDualPairing
                    ble mac: $bleMacAddress
                    btc mac: $btcMacAddress
                    limitation: $bleSmpId
                }
            """.trimIndent())
            val connectionConfig = ConnectionConfig(
                connectionId = connectionId,
                unitId = unitId,
                productNumber = productNumber,
                deviceName = deviceFriendlyName,
                softwareVersion = softwareVersion,
                isDualBluetoothConnection = isDualPairing,
                bluetoothLimitation = bleSmpId,
                enabledMessages = emptySet(),
                bleMacAddress = bleMacAddress?.uppercase(),
                btcMacAddress = btcMacAddress?.uppercase(),
                deviceFeatures = emptySet(),
                fitRemoteTheme = false,
                extraPayload = extraPayload.get(),
                protocolVersion = protocolVersion
            )
            // Only the first successful parse sets the packet size, possibly enables dual
            // connection and stores the config; later device information messages are still
            // answered below but change nothing.
            if (state.compareAndSet(HandshakeState.NOT_STARTED, HandshakeState.IN_PROGRESS)) {
                logger.info("DeviceInformation message received: Begin Handshake")
                messenger.setMaxPacketSize(maxPayloadSize)
                if (GfdiLogger.isExtendedProtocolEnabled() && protocolVersion >= 150) {
                    messenger.enableDualConnection()
                }
                deviceInfo.set(connectionConfig)
            }
            // Runs for every parsed message, whether or not it started the handshake.
            sendDeviceInformation(protocolVersion, responder)
        } catch (e: BufferUnderflowException) {
            logger.error("Failed to parse Device Info: ${payload.toHexString()}", e)
            responder.send(scope, ResponseStatus.LENGTH_ERROR)
        }
    }

    /**
     * Payload byte 0 is a length L, followed by L bitmap bytes. The device's bitmap is
     * acknowledged first, then the host's own bitmap is sent as a request, and only its outcome
     * finishes or fails the handshake.
     */
    private fun handleConfiguration(payload: ByteArray, responder: Responder) {
        val currentDeviceInfo = deviceInfo.get()
        // Arriving before device information, the message gets no response at all.
        if (currentDeviceInfo == null) {
            logger.warn("5050 Config received: Not ready for configuration message.")
            return
        }
        // Example: payload [2, 0x01, 0x80] passes because the size 3 is at least 2 + 1; [3, 0x01]
        // fails.
        if (payload.isEmpty() || payload.size < payload.readUInt8(0) + 1) {
            logger.error("Failed to parse Configuration: not enough data")
            responder.send(scope, ResponseStatus.LENGTH_ERROR)
            return
        }
        // Trailing bytes past the declared length are dropped.
        val configData = payload.copyOfRange(1, payload.readUInt8(0) + 1)
        val newDeviceInfo = mergeConfiguration(currentDeviceInfo, configData, false)
        responder.send(scope, ResponseStatus.ACK)

        // Only Int elements of the feature set are encoded.
        val messages = hostConfig.getAllFeatures(newDeviceInfo).filterIsInstance<Int>()
        // Sized to hold the highest id: with a maximum id of 12, 12 / 8 + 1 gives 2 bytes, and id
        // 12 sets bit 4 of byte 1. An empty set still yields one zero byte.
        val bitMapSize = ((messages.maxOrNull() ?: 0) / 8) + 1
        val bitMap = ByteArray(bitMapSize)
        for (i in messages) {
            bitMap[i / 8] = (bitMap[i / 8].toInt() or (1 shl (i % 8))).toByte()
        }
        logger.debug("Sending host configuration: ${messages.sorted()}")

        // Wire form is a single size byte followed by the bitmap, the same layout that
        // handleConfiguration reads.
        val output = ByteArrayOutputStream()
        output.write(bitMapSize)
        output.write(bitMap)

        scope.launchSafely {
            try {
                messenger.sendRequest(5050, output.toByteArray())
                completeHandshake(newDeviceInfo)
            } catch (e: RequestFailedException) {
                // Product 2787 up to software version 330 counts as complete even when the request fails
                if (currentDeviceInfo.productNumber == 2787 && currentDeviceInfo.softwareVersion <= 330) {
                    completeHandshake(newDeviceInfo)
                } else {
                    // For other devices a failed request ends the handshake with that exception.
                    failHandshake(e)
                }
            } catch (e: Exception) {
                failHandshake(e)
            }
        }
    }

    override fun getSupportedFeatures(): Set<Int> {
        return emptySet()
    }

    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {
    }

    /**
     * Builds an 8-byte feature bitmap (bits 0 to 63) from the FIT capability flags, adds bits 6, 8
     * and 52, and finishes the handshake with it after sending FIT settings. It competes with
     * handleConfiguration; whichever completes first wins.
     */
    override fun onMessage(capabilitiesMesg: CapabilitiesMessage?) {
        val currentDeviceInfo = deviceInfo.get()
        if (currentDeviceInfo == null) {
            logger.warn("FIT capabilities received: Not ready for configuration message.")
            return
        }
        if (capabilitiesMesg == null) {
            logger.error("Received null CapabilitiesMesg")
            return
        }
        // Bit n lives in byte n / 8 at position n % 8, so bit 52 lands in byte 6, bit 4.
        val byteArray = ByteArray(8)
        encodeFeatureBitsLow(capabilitiesMesg.lowFeatureFlags() ?: 0, byteArray)
        encodeFeatureBitsHigh(capabilitiesMesg.highFeatureFlags() ?: 0, byteArray)
        encodeFeatureBits42(capabilitiesMesg.featureByte(0)?.toLong() ?: 0, byteArray)
        encodeFeatureBits35(capabilitiesMesg.extraFeatureFlags() ?: 0, byteArray)
        setBit(6, byteArray)
        setBit(8, byteArray)
        setBit(52, byteArray)

        scope.launchSafely {
            try {
                fitHandler.sendSettings(
                )
                // Built with supportCompanionApp true, so this path sets fitRemoteTheme while the
                // 5050 path leaves it false.
                completeHandshake(mergeConfiguration(currentDeviceInfo, byteArray, true))
            } catch (e: Exception) {
                logger.error("Failed to send FIT capabilities to device", e)
                failHandshake(e)
            }
        }
    }

    /**
     * Types not listed are ignored without a response.
     */
    override fun onMessage(type: Int, payload: ByteArray, responder: Responder) {
        when (type) {
            5024 -> handleDeviceInformation(payload, responder)
            5050 -> handleConfiguration(payload, responder)
            5027 -> handleExtraPayload(payload, responder)
        }
    }

    private fun handleExtraPayload(payload: ByteArray, responder: Responder) {
        extraPayload.set(payload)
        // The stored payload only reaches configs built after this point.
        responder.send(scope, ResponseStatus.ACK, byteArrayOf(0))
    }

    /**
     * Reply fields in order: a protocol version chosen by the same check that enables dual
     * connection, fixed 16- and 32-bit values, the host app version, the host connection id, the
     * phone maker and model, and a final byte 1.
     */
    private fun sendDeviceInformation(protocolVersion: Int, responder: Responder) {
        ByteArrayOutputStream().apply {
            if (GfdiLogger.isExtendedProtocolEnabled() && protocolVersion >= 150) {
                writeUInt16(150)
            }
            else {
                writeUInt16(113)
            }
            writeUInt16(0xFFFF)
            writeUInt32(0xFFFFFFFFL)
            writeUInt16(hostConfig.appVersion)
            writeUInt16(0xFFFF)
            writeUtf8String(hostConfig.connectionId)
            writeUtf8String(Build.MANUFACTURER ?: "")
            writeUtf8String(Build.MODEL ?: "")
            write(1)
            responder.send(scope, ResponseStatus.ACK, toByteArray())
        }
    }

    /**
     * Returns the handshake deferred, which yields the final ConnectionConfig or the failure
     * passed to failHandshake.
     */
    fun getScope() = job

    /**
     * The mask is limited to 8 bits before ORing into the chosen byte; a bit index beyond the
     * array size throws.
     */
    private fun setBit(bitIndex: Int, bytes: ByteArray) {
        bytes[bitIndex / 8] = (bytes[bitIndex / 8].toInt() or ((1 shl (bitIndex % 8)) and 255)).toByte()
    }

    /**
     * Decodes the bitmap LSB-first: bit b of byte i becomes message id i * 8 + b. Example: [0x09]
     * gives {0, 3}; enabledMessages then also gets 4, while deviceFeatures keeps the raw {0, 3}.
     */
    private fun mergeConfiguration(connectionConfig: ConnectionConfig, configData: ByteArray, supportCompanionApp: Boolean): ConnectionConfig {
        val enabledMessages = mutableSetOf<Int>()
        for (byteIndex in configData.indices) {
            val currentByte = configData.readUInt8(byteIndex)
            for (bitIndex in 0..7) {
                if ((currentByte and (1 shl bitIndex)) != 0) {
                    val messageId = (byteIndex * 8) + bitIndex
                    enabledMessages.add(messageId)
                }
            }
        }
        logger.debug("Configuration received: $enabledMessages")

        // Message 4 is enabled whenever message 3 is
        val supportedMessages = if (enabledMessages.contains(3) && !enabledMessages.contains(4)) {
            enabledMessages.toMutableSet().also { it.add(4) }
        } else {
            enabledMessages
        }

        // Identity fields are copied from the earlier config; only the message sets,
        // fitRemoteTheme and extraPayload are refreshed.
        return ConnectionConfig(
            connectionId = connectionConfig.connectionId,
            unitId = connectionConfig.unitId,
            productNumber = connectionConfig.productNumber,
            deviceName = connectionConfig.deviceName,
            softwareVersion = connectionConfig.softwareVersion,
            isDualBluetoothConnection = connectionConfig.isDualBluetoothConnection,
            bluetoothLimitation = connectionConfig.bluetoothLimitation,
            enabledMessages = supportedMessages,
            bleMacAddress = connectionConfig.bleMacAddress,
            btcMacAddress = connectionConfig.btcMacAddress,
            deviceFeatures = enabledMessages,
            fitRemoteTheme = supportCompanionApp,
            extraPayload = extraPayload.get(),
            protocolVersion = connectionConfig.protocolVersion
        )
    }

    /**
     * Maps the six lowest high-flag bits onto bitmap bits 36 through 41 in order.
     */
    private fun encodeFeatureBitsHigh(capabilitiesMesg: Long, bytes: ByteArray) {
        bytes.setBitIfSet(capabilitiesMesg, 1L, 36)
        bytes.setBitIfSet(capabilitiesMesg, 2L, 37)
        bytes.setBitIfSet(capabilitiesMesg, 4L, 38)
        bytes.setBitIfSet(capabilitiesMesg, 8L, 39)
        bytes.setBitIfSet(capabilitiesMesg, 16L, 40)
        bytes.setBitIfSet(capabilitiesMesg, 32L, 41)
    }

    /**
     * Each single-bit mask maps to one bitmap position; the masks are not in bitmap order, so the
     * table must be kept pair by pair.
     */
    private fun encodeFeatureBitsLow(capabilitiesMesg: Long, bytes: ByteArray) {
        bytes.setBitIfSet(capabilitiesMesg, 8L, 3)
        bytes.setBitIfSet(capabilitiesMesg, 32768L, 4)
        bytes.setBitIfSet(capabilitiesMesg, 268435456L, 5)
        bytes.setBitIfSet(capabilitiesMesg, 134217728L, 9)
        bytes.setBitIfSet(capabilitiesMesg, 65536L, 12)
        bytes.setBitIfSet(capabilitiesMesg, 131072L, 13)
        bytes.setBitIfSet(capabilitiesMesg, 262144L, 14)
        bytes.setBitIfSet(capabilitiesMesg, 524288L, 15)
        bytes.setBitIfSet(capabilitiesMesg, 1048576L, 16)
        bytes.setBitIfSet(capabilitiesMesg, 16L, 17)
        bytes.setBitIfSet(capabilitiesMesg, 32L, 18)
        bytes.setBitIfSet(capabilitiesMesg, 16384L, 19)
        bytes.setBitIfSet(capabilitiesMesg, 64L, 22)
        bytes.setBitIfSet(capabilitiesMesg, 536870912L, 23)
        bytes.setBitIfSet(capabilitiesMesg, 1073741824L, 24)
        bytes.setBitIfSet(capabilitiesMesg, 128L, 26)
        bytes.setBitIfSet(capabilitiesMesg, 256L, 27)
        bytes.setBitIfSet(capabilitiesMesg, 512L, 28)
        bytes.setBitIfSet(capabilitiesMesg, 1024L, 29)
        bytes.setBitIfSet(capabilitiesMesg, 2097152L, 30)
        bytes.setBitIfSet(capabilitiesMesg, 4194304L, 31)
        bytes.setBitIfSet(capabilitiesMesg, 8388608L, 32)
        bytes.setBitIfSet(capabilitiesMesg, 67108864L, 33)
        // Integer.MIN_VALUE widened to Long is sign-extended, so any set flag bit from 31 upward
        // sets bitmap bit 34.
        bytes.setBitIfSet(capabilitiesMesg, Integer.MIN_VALUE.toLong(), 34)
        // Inverted mapping: bit 48 is set when flag 4096 is clear.
        if (capabilitiesMesg and 4096L == 0L) {
            setBit(48, bytes)
        }
    }

    /**
     * Either of the two lowest flag bits sets bitmap bit 35.
     */
    private fun encodeFeatureBits35(capabilitiesA: Long, bytes: ByteArray) {
        bytes.setBitIfSet(capabilitiesA, 1L, 35)
        bytes.setBitIfSet(capabilitiesA, 2L, 35)
    }

    /**
     * Maps the six lowest bits of feature byte 0 onto bitmap bits 42 through 47 in order.
     */
    private fun encodeFeatureBits42(capabilitiesB0: Long, bytes: ByteArray) {
        bytes.setBitIfSet(capabilitiesB0, 1L, 42)
        bytes.setBitIfSet(capabilitiesB0, 2L, 43)
        bytes.setBitIfSet(capabilitiesB0, 4L, 44)
        bytes.setBitIfSet(capabilitiesB0, 8L, 45)
        bytes.setBitIfSet(capabilitiesB0, 16L, 46)
        bytes.setBitIfSet(capabilitiesB0, 32L, 47)
    }

    private fun ByteArray.setBitIfSet(value: Long, bitmask: Long, bitIndex: Int) {
        if (value and bitmask != 0L) {
            setBit(bitIndex, this)
        }
    }

    /**
     * Only the first caller in IN_PROGRESS stores the config and completes the deferred; after a
     * failure or an earlier success the compare-and-set fails and nothing happens.
     */
    private fun completeHandshake(newConnectionConfig: ConnectionConfig) {
        if (state.compareAndSet(HandshakeState.IN_PROGRESS, HandshakeState.COMPLETE)) {
            logger.info("Handshake complete")
            deviceInfo.set(newConnectionConfig)
            job.complete(newConnectionConfig)
        }
    }

    /**
     * Forces COMPLETE from any state, so a failure before device information also blocks later
     * success. The deferred is failed only if the state was not already COMPLETE.
     */
    private fun failHandshake(e: Exception) {
        if (state.getAndSet(HandshakeState.COMPLETE) != HandshakeState.COMPLETE) {
            logger.warn("Handshake failed", e)
            job.completeExceptionally(e)
        }
    }

}
