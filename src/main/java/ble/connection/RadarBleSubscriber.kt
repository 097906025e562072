/*
 * Sets up a BLE subscriber for a radar device. On initialize it registers the device's MAC address
 * with DeviceManager and attaches the BleDevice as a capability. If the radar measurement UUID is
 * among the supported services, it enables notifications for it. When enabling succeeds and the
 * flag is set, it broadcasts handshake completion for the profile. The nested factory builds one
 * subscriber per gatt, carrying the profile and flag it was given.
 */
package ble.connection

import android.content.Context
import android.util.Log
import app.ble.GattUuids
import app.ble.util.BleDevice
import client.config.ClientConfiguration
import client.config.HandshakeBroadcaster
import com.garmin.android.gfdi.framework.DeviceManager
import com.garmin.device.datatypes.DeviceProfile
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import device.profile.BleSubscriber
import java.util.UUID

class RadarBleSubscriber(
    private val context: Context,
    private val gatt: BleDevice,
    private val deviceProfile: DeviceProfile,
    private val notifyHandshakeCompleted: Boolean
) : BleSubscriber {
    override fun initialize(service: UUID?, supportedServices: Array<UUID?>?): Boolean {
        // Runs before the null check, so the device is registered even when no services are
        // supplied.
        DeviceManager.register(context, gatt.macAddress, 1).setGenericCapability(BleDevice::class.java, gatt)
        // With no service list, nothing is enabled and setup still reports success.
        if (supportedServices == null) return true
        // Entries are compared against the measurement characteristic UUID; on a match that UUID
        // is enabled under the passed service. With no match, nothing is enabled and true is still
        // returned.
        val firstMatchServiceUUID = supportedServices.firstOrNull { serviceCandidate ->
            serviceCandidate == GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID
        }
        firstMatchServiceUUID?.let { characteristic ->
            gatt.setCharacteristicNotification(service, characteristic, true)?.let { isEnabled ->
                Futures.addCallback(isEnabled, object : FutureCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        Log.d("RadarBleSubscriber", "[FutureCallback] [onSuccess] Characteristic notification successfully enabled.")
                        // The broadcast depends on both a successful enable and the flag chosen in
                        // the factory.
                        if (notifyHandshakeCompleted) {
                            HandshakeBroadcaster.notifyHandshakeCompleted(deviceProfile)
                            Log.d("RadarBleSubscriber", "[FutureCallback] [onSuccess] notifiedHandshakeCompleted")
                        }
                    }

                    // Only logged; initialize has already returned true, so callers are not told
                    // of the failure.
                    override fun onFailure(throwable: Throwable) {
                        Log.d("RadarBleSubscriber", "[FutureCallback] [onFailure] Characteristic notification failed to be enabled: ${throwable.message}")
                    }
                }, MoreExecutors.directExecutor())
            }
        }
        return true
    }

    override fun onDeviceDisconnect() {
    }

    /**
     * false means this subscriber's start is not held back until after the handshake.
     */
    override fun delayStartUntilAfterHandshake(): Boolean = false

    class BleSubscriberFactory(
        private val deviceProfile: DeviceProfile,
        private val notifyHandshakeCompleted: Boolean
    ) : BleSubscriber.BleSubscriberFactory {
        override fun create(context: Context, configuration: ClientConfiguration, gatt: BleDevice): RadarBleSubscriber {
            return RadarBleSubscriber(context, gatt, deviceProfile, notifyHandshakeCompleted)
        }
    }
}
