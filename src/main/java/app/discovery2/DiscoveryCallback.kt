package app.discovery2

/** Told of each device that a discovery's rules accept. */
interface DiscoveryCallback {
    fun onDeviceMatched(device: BleDevice)
}
