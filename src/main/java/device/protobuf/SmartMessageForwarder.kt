package device.protobuf

import com.garmin.proto.generated.GDISmartProto

/**
 * Forwards any received Protobuf message to an external listener, then sends it through the handler.
 */
internal class SmartMessageForwarder(
    private val handler: ProtobufServiceInitializer,
    private val messageId: Int
) : Responder {
    override suspend fun onMessage(smart: GDISmartProto.Smart) {
        handler.smartListener?.onSmartMessage(messageId, smart)
        // The listener sees the message before it is sent on, and sending waits for it to return.
        handler.sendChunked(5044, messageId, smart)
    }
}
