/*
 * Lists the states DeviceBleScanner publishes during a scan; ScanProgress carries a percentage of
 * finished rounds and the devices found so far.
 */
package ble.scan

import app.discovery2.BleDevice
import app.discovery2.ScanFailure

public sealed class ScanState {
    public object InitialState : ScanState()
    public class ScanProgress(
        public val progress: Int,
        public val scanResults: List<BleDevice>
    ) : ScanState()

    public class DeviceDiscovered(public val device: BleDevice) : ScanState()
    public class ErrorOccurred(public val failure: ScanFailure) : ScanState()

    public object ScanStopped : ScanState()

    public object BluetoothDisabled : ScanState()
}
