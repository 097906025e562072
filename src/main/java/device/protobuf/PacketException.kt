package device.protobuf

/**
 * Exception reported by packet assembler after encountering an error, usually related to
 * miss-ordered blocks or structural errors in the chunked protobuf message.
 */
class PacketException(message: String? = null, cause : Throwable? = null) :
    Exception(message, cause)
