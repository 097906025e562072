/*
 * Models the states of a BLE scan and the connection that follows it. Scanning carries progress
 * and the devices found so far as a set, ScanSuccessful holds the final list, and ConnectionFailed
 * holds an optional error.
 */
package app.ble2

import ble.connection.ConnectionError
import devicemanager.ScannedDevice

sealed class ScanState {
    object Idle : ScanState()
    object Starting : ScanState()
    data class Scanning(val progress: Int, val discoveredBleDevices : Set<ScannedDevice> ) : ScanState()
    data class ScanSuccessful(val discoveredBleDevices : List<ScannedDevice>) : ScanState()
    object Stopped : ScanState()
    data class Connecting(val progressPercent: Float) : ScanState()
    data class ConnectionFailed(val exceptionType: ConnectionError?) : ScanState()
    object Disconnected : ScanState()
}
