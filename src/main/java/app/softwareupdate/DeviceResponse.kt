/*
 * Lists the responses a device can report as PairingState subtypes with fixed integer ids, and
 * provides a registry that maps each id to an instance of its type so an incoming id can be turned
 * into a response object.
 */
package app.softwareupdate

import android.util.SparseArray
import app.styles.PairingState

/**
 * Each subclass's constructor id must match its key in getRegistry, because the registry keys are
 * written out separately rather than read from the instances.
 */
sealed class DeviceResponse(id: Int) : PairingState(id) {

    class HeartbeatResponse: DeviceResponse(0)
    class AckResponse: DeviceResponse(1)
    class NackResponse: DeviceResponse(2)
    class PowerResponse: DeviceResponse(3)
    class TimeResponse: DeviceResponse(4)
    class VolumeResponse: DeviceResponse(5)
    class UploadProgressResponse: DeviceResponse(6)
    class BatteryResponse: DeviceResponse(7)
    class VersionResponse: DeviceResponse(8)
    class NetworkResponse: DeviceResponse(9)
    class DownloadCompleteResponse: DeviceResponse(10)
    class StatusResponse: DeviceResponse(11)
    class WiFiResponse: DeviceResponse(12)
    class ConfigResponse: DeviceResponse(13)
    class SdCardResponse: DeviceResponse(14)
    class StorageResponse: DeviceResponse(15)
    class ErrorResponse: DeviceResponse(16)
    class ReadyResponse: DeviceResponse(17)


    companion object DeviceResponseRegistry {
        /**
         * Builds a new SparseArray with fresh instances on every call, keyed 0 through 17 like the
         * constructor ids; for example get(5) yields a VolumeResponse, while an unlisted key such
         * as 18 makes SparseArray.get return null.
         */
        fun getRegistry(): SparseArray<DeviceResponse> {
            val registry: SparseArray<DeviceResponse> = SparseArray()

            registry.put(0, HeartbeatResponse())
            registry.put(1, AckResponse())
            registry.put(2, NackResponse())
            registry.put(3, PowerResponse())
            registry.put(4, TimeResponse())
            registry.put(5, VolumeResponse())
            registry.put(6, UploadProgressResponse())
            registry.put(7, BatteryResponse())
            registry.put(8, VersionResponse())
            registry.put(9, NetworkResponse())
            registry.put(10, DownloadCompleteResponse())
            registry.put(11, StatusResponse())
            registry.put(12, WiFiResponse())
            registry.put(13, ConfigResponse())
            registry.put(14, SdCardResponse())
            registry.put(15, StorageResponse())
            registry.put(16, ErrorResponse())
            registry.put(17, ReadyResponse())

            return registry
        }
    }
}
