package device.protobuf

import com.garmin.proto.generated.GDISmartProto

/** Takes a protobuf request sent by the device; returns true when it handled it (and answers through [responder]). */
interface ProtobufRequestListener {
    /**
     * Returning false means the request was not handled; only a true return answers through
     * responder.
     */
    fun onReceive(smart: GDISmartProto.Smart, responder: Responder): Boolean
}
