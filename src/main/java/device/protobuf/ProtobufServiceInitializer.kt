package device.protobuf

/** The protobuf service of one connection, under the name its forwarder uses. */
typealias ProtobufServiceInitializer = ProtobufHandler
