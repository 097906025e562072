package filetransfer2

import device.protobuf.FeatureCapabilityHandler
import device.protobuf.ProtobufReceiver

/** A protobuf feature of a connection: it starts on the connection's protobuf service once the handshake is done. */
interface FeatureHandler : FeatureCapabilityHandler {
    /**
     * FileTransferManager names its logger after connectionId and registers itself as a request
     * listener on protobuf.
     */
    fun start(connectionId: String, protobuf: ProtobufReceiver)
}
