/*
 * Answers message type 5112, which carries a 16-byte out-of-band passkey, and hands the key to the
 * AuthDelegate when the device is on a dual Bluetooth connection. onDeviceConnected must run
 * first, since it sets the coroutine scope and device info that onMessage and onConnectionClosed
 * use. Each connection gets a fresh scope, which is cancelled when the connection closes.
 */
package auth.session

import gfdi.ConnectionListener
import gfdi.DeviceInfo
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.Responder
import gfdi.ResponseStatus
import app.queue.sendResponse
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class OutOfBandPasskeyHandler(private val authDelegate: AuthDelegate) : MessageListener,
    ConnectionListener {

    private lateinit var coroutineScope: CoroutineScope
    private lateinit var deviceInfo: DeviceInfo

    override fun onConnectionClosed(connectionId: String) {
        coroutineScope.cancel("OutOfBandPasskeyHandler closed")
    }

    override fun getSupportedFeatures(): Set<Int> {
        return emptySet()
    }

    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {
        coroutineScope = CoroutineScope(CoroutineName("OutOfBandPasskeyHandler"))
        this.deviceInfo = deviceInfo
        messenger.registerListener(5112, this)
    }

    override fun onMessage(messageType: Int, payload: ByteArray, responder: Responder) {
        if (payload.size < 16) {
            responder.sendResponse(coroutineScope, ResponseStatus.LENGTH_ERROR)
            return
        }
        // Single-link devices get an ACK with payload 1 and nothing is stored; dual links get
        // payload 0.
        if (!deviceInfo.isDualBluetoothConnection) {
            responder.sendResponse(
                coroutineScope,
                ResponseStatus.ACK,
                byteArrayOf(1)
            )
            return
        }
        responder.sendResponse(
            coroutineScope,
            ResponseStatus.ACK,
            byteArrayOf(0)
        )
        var macAddress: String? = deviceInfo.bleMacAddress
        val btcMacAddress = deviceInfo.btcMacAddress
        // Store the passkey under the address of the transport this connection does not use
        if (deviceInfo.connectionId != btcMacAddress) {
            macAddress = btcMacAddress
        }
        // The first 16 bytes are saved only when the chosen address is known; any extra payload
        // bytes are dropped.
        if (macAddress != null) {
            authDelegate.saveOutOfBandPasskey(macAddress, payload.copyOfRange(0, 16))
        }
    }
}
