/*
 * Converts a discovered device into a ScannedDevice record by copying its address and name and
 * taking a snapshot of its current RSSI figures.
 */
package app.ble2

import devicemanager.ScannedDevice

fun DiscoveredBleDevice.toDeviceRecord(): ScannedDevice =
    ScannedDevice(
        macAddress = macAddress,
        friendlyName = friendlyName,
        averageRssi = getAverageRssi(),
        latestRssi = getLatestRssi(),
        signalQuality = getSignalQuality(),
    )
