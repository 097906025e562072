/*
 * Defines the pairing events sent to the pairing state machine, each with a fixed integer id
 * passed to Event. Three carry an optional payload (device address, progress, connection error)
 * that defaults to null.
 */
package app.ble2

import app.styles.Event
import ble.connection.ConnectionError

sealed class PairingEvent(id: Int) : Event(id) {
    class BluetoothReadyEvent: PairingEvent(0)
    class BluetoothWaitEvent: PairingEvent(1)

    class ScanRequestEvent: PairingEvent(3)

    class ScanStartedEvent: PairingEvent(2)

    class ScanTimeoutEvent: PairingEvent(4)
    class ScanSuccessEvent: PairingEvent(5)

    class DeviceSelectedEvent(val deviceAddress: String? = null) : PairingEvent(6)

    class ConnectionProgressEvent(val progress: Float? = null) : PairingEvent(7)
    class DeviceConnectedEvent: PairingEvent(8)
    class ConnectionFailedEvent(val error: ConnectionError? = null) : PairingEvent(9)
}
