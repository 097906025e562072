package app.device2

/** A response came back but its body could not be used. */
class InvalidDataException(message: String? = null) : Exception(message)
