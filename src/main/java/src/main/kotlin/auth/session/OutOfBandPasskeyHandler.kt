package auth.session

import gfdi.ConnectionListener
import gfdi.DeviceInfo
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.Responder
import gfdi.ResponseStatus
import messaging.CoroutineLauncher
import ni.i0_2
import ni.j0_2
import ni.k0_2

/**
 * Stores a 16-byte out-of-band passkey sent by the device on message 5112.
 */
class OutOfBandPasskeyHandler(private val authDelegate: AuthDelegate) : MessageListener,
    ConnectionListener {

    private lateinit var coroutineScope: j0_2
    private lateinit var deviceInfo: DeviceInfo

    override fun onConnectionClosed(connectionId: String) {
        // Cancels the coroutines started for this connection.
        k0_2.d(coroutineScope, "OutOfBandPasskeyHandler closed", null, 2, null)
    }

    override fun supportedTypes(): Set<*> {
        return emptySet<Any>()
    }

    override fun register(deviceInfo: DeviceInfo, messenger: Messenger) {
        // A new scope is made on every register, replacing any earlier one.
        coroutineScope = k0_2.a(i0_2("OutOfBandPasskeyHandler"))
        this.deviceInfo = deviceInfo
        messenger.registerListener(5112, this)
    }

    override fun onMessage(messageType: Int, payload: ByteArray, responder: Responder) {
        // The passkey is the first 16 bytes; shorter payloads are refused.
        if (payload.size < 16) {
            CoroutineLauncher.respond(responder, coroutineScope, ResponseStatus.LENGTH_ERROR)
            return
        }
        // Reply 1 means not stored, since there is no second transport to key. Reply 0 means it
        // will be stored.
        if (!deviceInfo.isDualBluetoothConnection()) {
            CoroutineLauncher.respond(
                responder,
                coroutineScope,
                ResponseStatus.ACK,
                byteArrayOf(1)
            )
            return
        }
        CoroutineLauncher.respond(
            responder,
            coroutineScope,
            ResponseStatus.ACK,
            byteArrayOf(0)
        )
        // Defaults to the BLE address, switching to the Classic address when the connection is not
        // on Classic.
        var macAddress: String? = deviceInfo.bleMacAddress
        val btcMacAddress = deviceInfo.btcMacAddress
        // Store the passkey under the address of the transport this connection does not use
        if (deviceInfo.connectionId != btcMacAddress) {
            macAddress = btcMacAddress
        }
        // Nothing is saved if the chosen address is unknown, though the ACK was already sent.
        if (macAddress != null) {
            authDelegate.saveOutOfBandPasskey(macAddress, payload.copyOfRange(0, 16))
        }
    }
}
