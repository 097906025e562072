package com.garmin.device.datatypes.capabilities

/**
 * Looks up capability objects by device address and capability class.
 */
interface CapabilitiesRegistry {

    /**
     * Returns an instance of the given capability for the device with the given address, otherwise null
     */
    fun <T> getCapability(macAddress: String, capability: Class<T>): T?
}
