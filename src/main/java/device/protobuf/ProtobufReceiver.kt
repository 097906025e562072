package device.protobuf

/** Sends protobuf requests to the device and hands the device's own requests to the registered listeners. */
interface ProtobufReceiver : Messenger {
    /**
     * Listeners get the requests the device starts; this side's own requests go through request.
     */
    fun addListener(listener: ProtobufRequestListener)
}
