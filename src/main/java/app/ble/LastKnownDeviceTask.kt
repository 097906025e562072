/*
 * Collects the known-device flow for one address into a LastKnownDeviceObserver; run suspends for
 * as long as that flow keeps emitting.
 */
package app.ble

import kotlinx.coroutines.CoroutineScope

/** Collects the known-device flow for the given address. */
internal class LastKnownDeviceTask(
    private val manager: VariaBleConnectionManager,
    private val address: String,
) {
    suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (manager.deviceChannel.observeDevice(address) as kotlinx.coroutines.flow.Flow<app.device2.Device?>).collect(LastKnownDeviceObserver(manager))
    }
}
