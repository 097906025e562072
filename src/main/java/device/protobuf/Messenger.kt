package device.protobuf

import com.garmin.proto.generated.GDISmartProto

/** Sends a protobuf request (5043) to the device and returns its response (5044). */
interface Messenger {
    /**
     * Suspends until the device's 5044 response to this request arrives.
     */
    suspend fun request(smart: GDISmartProto.Smart): GDISmartProto.Smart
}
