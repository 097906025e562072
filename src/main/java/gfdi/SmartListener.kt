package gfdi

import com.garmin.proto.generated.GDISmartProto

/** Observes the protobuf (Smart) messages exchanged with a device. */
interface SmartListener {
    fun onRequestSent(requestId: Int, smart: GDISmartProto.Smart)

    fun onResponseReceived(requestId: Int, smart: GDISmartProto.Smart)

    fun onRequestReceived(requestId: Int, smart: GDISmartProto.Smart)

    /**
     * Takes a message id rather than a request id, unlike the three callbacks above.
     */
    fun onSmartMessage(messageId: Int, smart: GDISmartProto.Smart)
}
