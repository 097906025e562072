package app.device2

/** No device is selected, or the device gave no media result. */
class MediaError(message: String? = null) : Exception(message)
