package app.discovery2

/** Told of each device that a discovery finds and its rules accept, and of the end of a scan. */
interface DiscoveryCallback {
    /**
     * Defaults to onDeviceFound, so implementers that don't override it treat matched and found
     * devices alike.
     */
    fun onDeviceMatched(device: BleDevice) = onDeviceFound(device)

    fun onDeviceFound(device: BleDevice)

    fun onScanFailed(failure: ScanFailure)

    /** The scan window ended; true when the callback goes on by itself (no timeout failure then). */
    fun onScanRoundFinished(): Boolean = false
}
