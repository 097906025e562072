package device.protobuf

import com.garmin.proto.generated.GDISmartProto

/** Sends the protobuf reply to one request received from the device. */
interface Responder {
    /**
     * This suspends, so a non-suspending listener launches it in a scope instead of waiting (see
     * dispatch.respond).
     */
    suspend fun onMessage(smart: GDISmartProto.Smart)
}
